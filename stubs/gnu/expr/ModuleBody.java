// Stands in for Kawa's gnu.expr.ModuleBody: a module whose procedures are called by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  /** What matchN answers for a selector or an arity that the module does not take. */
  public static final int NO_MATCH = 0xfff10000;

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw noCall(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    throw noCall(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    throw noCall(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    throw noCall(method, 4);
  }

  public int match0(ModuleMethod proc, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context)
  {
    return NO_MATCH;
  }

  static IllegalArgumentException noCall(ModuleMethod method, int count)
  {
    return new IllegalArgumentException(method.name + " takes no " + count + " arguments");
  }
}
