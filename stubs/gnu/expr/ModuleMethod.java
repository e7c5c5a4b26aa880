// Stands in for Kawa's gnu.expr.ModuleMethod: one procedure of a module, named by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  /** The Scheme name, used in errors. */
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0()
    throws Throwable
  {
    return module.apply0(this);
  }

  /**
   * The checked call: the module's match for this arity must accept the arguments first. A
   * rejection code carries the 1-based position of the bad argument in its low bits.
   */
  public Object applyN(Object[] args)
    throws Throwable
  {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length)
    {
    case 0:
      code = module.match0(this, ctx);
      break;
    case 1:
      code = module.match1(this, args[0], ctx);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], ctx);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
      break;
    default:
      code = ModuleBody.NO_MATCH;
      break;
    }
    int position = code & 0xffff;
    if (code != 0)
    {
      // Position 0 names no argument: the module takes no call of this arity.
      throw position > 0 ? new WrongType(null, name, position, args[position - 1])
          : ModuleBody.noCall(this, args.length);
    }
    switch (ctx.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, ctx.value1);
    case 2:
      return module.apply2(this, ctx.value1, ctx.value2);
    default:
      return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
