// Stands in for Kawa's gnu.mapping.CallContext: what a matchN call stores for its applyN.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext
{
  public ModuleMethod proc;
  /** How many values the match stored: 0, 1, 2 or 4. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
