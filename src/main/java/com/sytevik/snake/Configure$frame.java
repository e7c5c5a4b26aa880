/*
 * Dispatches Kawa procedure calls to the Configure form, choosing the target by each
 * ModuleMethod's integer selector and by how many arguments the call carries (none, one, two or
 * four). Each arity has a pair of methods. matchN tests the argument types for a selector and, if
 * they pass, stores the arguments and procedure in the CallContext and returns 0. applyN casts the
 * arguments and invokes the matching Configure member. Instance members run on the shared $main
 * form, while most no-argument selectors call static lambdaN methods on Configure. Any selector
 * that a switch does not list is passed to the ModuleBody superclass.
 */
package com.sytevik.snake;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes the form's module method calls, by selector, to the Configure form.
 */
public class Configure$frame extends ModuleBody
{
  /**
   * The form every instance-method selector runs on. It must be assigned before any apply call
   * reaches such a selector, or the call throws NullPointerException. The static lambdaN cases in
   * apply0 do not read it.
   */
  Configure $main;

  /**
   * Handles one-argument calls for selectors 1, 3, 5, 10, 11 and 12. Each void target yields
   * Values.empty, so every branch returns a non-null result object to the caller.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 1:
      // The argument goes to androidLogForm as a plain Object, with no cast and no check.
      $main.androidLogForm(arg);
      result = Values.empty;
      break;
    // Selector 3 also appears in apply2. The call's arity therefore chooses which
    // lookupInFormEnvironment overload runs: one argument here, two there.
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // A failed cast becomes a WrongType that carries the procedure name, the 1-based argument
        // position and the offending value. The caller then sees a typed argument error rather
        // than a bare ClassCastException.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      result = $main.lookupInFormEnvironment(symbol);
      break;
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean is boxed into one of the two shared Boolean constants, because the
      // method must return an Object.
      result = $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    // Selectors 10, 11 and 12 forward the argument uncast, so any type checking for them rests on
    // match1 or on the target method.
    case 10:
      $main.addToFormDoAfterCreation(arg);
      result = Values.empty;
      break;
    case 11:
      $main.sendError(arg);
      result = Values.empty;
      break;
    case 12:
      $main.processException(arg);
      result = Values.empty;
      break;
    default:
      // Selectors not listed above are handled by ModuleBody's one-argument apply.
      result = super.apply1(method, arg);
      break;
    }
    return result;
  }

  /**
   * Checks whether a one-argument call fits a selector. The result starts as the rejection code
   * and becomes 0 only when a branch accepts. For example, selector 3 with a String argument
   * leaves i at -786431, and the context is never written.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int i = -786431;
    switch (proc.selector)
    {
    case 1:
      // Selectors 1, 10 and 11 accept any argument, because their apply1 targets take Object.
      context.value1 = value1;
      context.proc = proc;
      // In each match method, pc records the argument count of the matched call: 0, 1, 2 or 4.
      context.pc = 1;
      i = 0;
      break;
    case 3:
      // instanceof is false for null, so a null argument is rejected here even though the cast in
      // apply1 would accept null.
      if (value1 instanceof Symbol) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
      break;
    case 5:
      if (value1 instanceof Symbol) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
      break;
    case 10:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 11:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 12:
      // Selector 12 accepts only an exception. apply1 forwards it to processException
      // without a cast.
      if (value1 instanceof Throwable) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
      break;
    default:
      // Selectors this class doesn't know fall back to ModuleBody's matching.
      i = super.match1(proc, value1, context);
      break;
    }
    return i;
  }

  /**
   * Handles two-argument calls for selectors 2, 3, 6, 7, 9 and 14. Only the first argument of
   * selectors 2, 3 and 6 is cast, to Symbol; the second is always passed as Object.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      // arg2 is the value stored under the symbol and may be of any type.
      $main.addToFormEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // This is the two-argument form of the lookup that selector 3 performs in apply1.
      result = $main.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    // Selectors 7 and 9 forward both arguments uncast and return Values.empty.
    case 7:
      $main.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    case 9:
      $main.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    // lookupHandler's return value is passed straight back as the call's result.
    case 14:
      result = $main.lookupHandler(arg1, arg2);
      break;
    default:
      result = super.apply2(method, arg1, arg2);
      break;
    }
    return result;
  }

  /**
   * Unlike match1, the result starts at 0 (accepted), and only the Symbol checks overwrite it. A
   * rejected branch breaks before writing the context, so a failed match leaves the context as it
   * was.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int i = 0;
    switch (proc.selector)
    {
    case 2:
      // Example: selector 2 called with a String first argument returns -786431. Selector 2 called
      // with a Symbol and any second value returns 0, with pc set to 2.
      if (!(value1 instanceof Symbol)) {
        i = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 3:
      if (!(value1 instanceof Symbol)) {
        i = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 6:
      if (!(value1 instanceof Symbol)) {
        i = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    // Selectors 7, 9 and 14 take any two values, matching apply2, which casts neither of their
    // arguments.
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    default:
      i = super.match2(proc, value1, value2, context);
      break;
    }
    return i;
  }

  /**
   * Handles four-argument calls. Selector 8 passes all four arguments through uncast. Selector 13
   * casts them to Component, String, String and Object[] before calling dispatchEvent, whose
   * boolean result is boxed.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 8:
      $main.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 13:
    {
      Component component;
      // The casts run in argument order, so the first bad argument decides the reported position.
      // With arg2 an Integer and arg3 also wrong, the WrongType names position 2.
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        // Java arrays are covariant, so a String[] passes this cast. A List or another non-array
        // object does not.
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      result = $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    default:
      result = super.apply4(method, arg1, arg2, arg3, arg4);
      break;
    }
    return result;
  }

  /**
   * Checks four-argument calls. Selector 8 accepts anything. Selector 13 tests each argument in
   * turn and stops at the first that fails.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context)
  {
    int i = 0;
    switch (proc.selector)
    {
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    case 13:
      // The checks follow apply4's casts: component, component name, event name, arguments.
      if (!(value1 instanceof Component)) {
        i = -786431;
        break;
      }
      // Each accepted argument is stored before the next is tested. For example, a Component, a
      // String and then an Integer leave value1 and value2 written, do not set proc or pc, and
      // return -786429.
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        // The rejection code changes by one for each later argument position: -786431 for the
        // first, up to -786428 for the fourth.
        i = -786430;
        break;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        i = -786429;
        break;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        i = -786428;
        break;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    default:
      i = super.match4(proc, value1, value2, value3, value4, context);
      break;
    }
    return i;
  }

  /**
   * Handles no-argument calls for selectors 15 through 100. Most selectors call a static
   * Configure.lambdaN, whose return value becomes the result. Selectors 16, 19, 86, 91 and 100 run
   * instance members on $main.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 15:
      result = Configure.lambda2();
      break;
    case 16:
      // $define has no return value, so this case yields Values.empty like the other void targets.
      $main.$define();
      result = Values.empty;
      break;
    case 17:
      result = Configure.lambda3();
      break;
    case 18:
      result = Configure.lambda4();
      break;
    case 19:
      // Unlike $define, the Initialize handler's own return value is passed back.
      result = $main.Configure$Initialize();
      break;
    case 20:
      result = Configure.lambda5();
      break;
    case 21:
      result = Configure.lambda6();
      break;
    case 22:
      result = Configure.lambda7();
      break;
    case 23:
      result = Configure.lambda8();
      break;
    case 24:
      result = Configure.lambda9();
      break;
    case 25:
      result = Configure.lambda10();
      break;
    case 26:
      result = Configure.lambda11();
      break;
    case 27:
      result = Configure.lambda12();
      break;
    case 28:
      result = Configure.lambda13();
      break;
    case 29:
      result = Configure.lambda14();
      break;
    case 30:
      result = Configure.lambda15();
      break;
    case 31:
      result = Configure.lambda16();
      break;
    case 32:
      result = Configure.lambda17();
      break;
    case 33:
      result = Configure.lambda18();
      break;
    case 34:
      result = Configure.lambda19();
      break;
    case 35:
      result = Configure.lambda20();
      break;
    case 36:
      result = Configure.lambda21();
      break;
    case 37:
      result = Configure.lambda22();
      break;
    case 38:
      result = Configure.lambda23();
      break;
    case 39:
      result = Configure.lambda24();
      break;
    case 40:
      result = Configure.lambda25();
      break;
    case 41:
      result = Configure.lambda26();
      break;
    case 42:
      result = Configure.lambda27();
      break;
    case 43:
      result = Configure.lambda28();
      break;
    case 44:
      result = Configure.lambda29();
      break;
    case 45:
      result = Configure.lambda30();
      break;
    case 46:
      result = Configure.lambda31();
      break;
    case 47:
      result = Configure.lambda32();
      break;
    case 48:
      result = Configure.lambda33();
      break;
    case 49:
      result = Configure.lambda34();
      break;
    case 50:
      result = Configure.lambda35();
      break;
    case 51:
      result = Configure.lambda36();
      break;
    case 52:
      result = Configure.lambda37();
      break;
    case 53:
      result = Configure.lambda38();
      break;
    case 54:
      result = Configure.lambda39();
      break;
    case 55:
      result = Configure.lambda40();
      break;
    case 56:
      result = Configure.lambda41();
      break;
    case 57:
      result = Configure.lambda42();
      break;
    case 58:
      result = Configure.lambda43();
      break;
    case 59:
      result = Configure.lambda44();
      break;
    case 60:
      result = Configure.lambda45();
      break;
    case 61:
      result = Configure.lambda46();
      break;
    case 62:
      result = Configure.lambda47();
      break;
    case 63:
      result = Configure.lambda48();
      break;
    case 64:
      result = Configure.lambda49();
      break;
    case 65:
      result = Configure.lambda50();
      break;
    case 66:
      result = Configure.lambda51();
      break;
    case 67:
      result = Configure.lambda52();
      break;
    case 68:
      result = Configure.lambda53();
      break;
    case 69:
      result = Configure.lambda54();
      break;
    case 70:
      result = Configure.lambda55();
      break;
    case 71:
      result = Configure.lambda56();
      break;
    case 72:
      result = Configure.lambda57();
      break;
    case 73:
      result = Configure.lambda58();
      break;
    case 74:
      result = Configure.lambda59();
      break;
    case 75:
      result = Configure.lambda60();
      break;
    case 76:
      result = Configure.lambda61();
      break;
    case 77:
      result = Configure.lambda62();
      break;
    case 78:
      result = Configure.lambda63();
      break;
    case 79:
      result = Configure.lambda64();
      break;
    case 80:
      result = Configure.lambda65();
      break;
    case 81:
      result = Configure.lambda66();
      break;
    case 82:
      result = Configure.lambda67();
      break;
    case 83:
      result = Configure.lambda68();
      break;
    case 84:
      result = Configure.lambda69();
      break;
    case 85:
      result = Configure.lambda70();
      break;
    case 86:
      // Selectors 86, 91 and 100 call named handlers on $main rather than static lambdas, so they
      // depend on the form field being set.
      result = $main.BtnSave$Click();
      break;
    case 87:
      result = Configure.lambda71();
      break;
    case 88:
      result = Configure.lambda72();
      break;
    case 89:
      result = Configure.lambda73();
      break;
    case 90:
      result = Configure.lambda74();
      break;
    case 91:
      result = $main.BtnBack$Click();
      break;
    case 92:
      result = Configure.lambda75();
      break;
    case 93:
      result = Configure.lambda76();
      break;
    case 94:
      result = Configure.lambda77();
      break;
    case 95:
      result = Configure.lambda78();
      break;
    case 96:
      result = Configure.lambda79();
      break;
    case 97:
      result = Configure.lambda80();
      break;
    case 98:
      result = Configure.lambda81();
      break;
    case 99:
      result = Configure.lambda82();
      break;
    case 100:
      result = $main.Clock1$Timer();
      break;
    default:
      result = super.apply0(method);
      break;
    }
    return result;
  }

  /**
   * Accepts a no-argument call for every selector from 15 to 100 and returns 0 for each.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    int i = 0;
    switch (proc.selector)
    {
    // A call with no arguments has nothing to type-check, so each case only records the procedure
    // and an argument count of zero.
    case 15:
      context.proc = proc;
      context.pc = 0;
      break;
    case 16:
      context.proc = proc;
      context.pc = 0;
      break;
    case 17:
      context.proc = proc;
      context.pc = 0;
      break;
    case 18:
      context.proc = proc;
      context.pc = 0;
      break;
    case 19:
      context.proc = proc;
      context.pc = 0;
      break;
    case 20:
      context.proc = proc;
      context.pc = 0;
      break;
    case 21:
      context.proc = proc;
      context.pc = 0;
      break;
    case 22:
      context.proc = proc;
      context.pc = 0;
      break;
    case 23:
      context.proc = proc;
      context.pc = 0;
      break;
    case 24:
      context.proc = proc;
      context.pc = 0;
      break;
    case 25:
      context.proc = proc;
      context.pc = 0;
      break;
    case 26:
      context.proc = proc;
      context.pc = 0;
      break;
    case 27:
      context.proc = proc;
      context.pc = 0;
      break;
    case 28:
      context.proc = proc;
      context.pc = 0;
      break;
    case 29:
      context.proc = proc;
      context.pc = 0;
      break;
    case 30:
      context.proc = proc;
      context.pc = 0;
      break;
    case 31:
      context.proc = proc;
      context.pc = 0;
      break;
    case 32:
      context.proc = proc;
      context.pc = 0;
      break;
    case 33:
      context.proc = proc;
      context.pc = 0;
      break;
    case 34:
      context.proc = proc;
      context.pc = 0;
      break;
    case 35:
      context.proc = proc;
      context.pc = 0;
      break;
    case 36:
      context.proc = proc;
      context.pc = 0;
      break;
    case 37:
      context.proc = proc;
      context.pc = 0;
      break;
    case 38:
      context.proc = proc;
      context.pc = 0;
      break;
    case 39:
      context.proc = proc;
      context.pc = 0;
      break;
    case 40:
      context.proc = proc;
      context.pc = 0;
      break;
    case 41:
      context.proc = proc;
      context.pc = 0;
      break;
    case 42:
      context.proc = proc;
      context.pc = 0;
      break;
    case 43:
      context.proc = proc;
      context.pc = 0;
      break;
    case 44:
      context.proc = proc;
      context.pc = 0;
      break;
    case 45:
      context.proc = proc;
      context.pc = 0;
      break;
    case 46:
      context.proc = proc;
      context.pc = 0;
      break;
    case 47:
      context.proc = proc;
      context.pc = 0;
      break;
    case 48:
      context.proc = proc;
      context.pc = 0;
      break;
    case 49:
      context.proc = proc;
      context.pc = 0;
      break;
    case 50:
      context.proc = proc;
      context.pc = 0;
      break;
    case 51:
      context.proc = proc;
      context.pc = 0;
      break;
    case 52:
      context.proc = proc;
      context.pc = 0;
      break;
    case 53:
      context.proc = proc;
      context.pc = 0;
      break;
    case 54:
      context.proc = proc;
      context.pc = 0;
      break;
    case 55:
      context.proc = proc;
      context.pc = 0;
      break;
    case 56:
      context.proc = proc;
      context.pc = 0;
      break;
    case 57:
      context.proc = proc;
      context.pc = 0;
      break;
    case 58:
      context.proc = proc;
      context.pc = 0;
      break;
    case 59:
      context.proc = proc;
      context.pc = 0;
      break;
    case 60:
      context.proc = proc;
      context.pc = 0;
      break;
    case 61:
      context.proc = proc;
      context.pc = 0;
      break;
    case 62:
      context.proc = proc;
      context.pc = 0;
      break;
    case 63:
      context.proc = proc;
      context.pc = 0;
      break;
    case 64:
      context.proc = proc;
      context.pc = 0;
      break;
    case 65:
      context.proc = proc;
      context.pc = 0;
      break;
    case 66:
      context.proc = proc;
      context.pc = 0;
      break;
    case 67:
      context.proc = proc;
      context.pc = 0;
      break;
    case 68:
      context.proc = proc;
      context.pc = 0;
      break;
    case 69:
      context.proc = proc;
      context.pc = 0;
      break;
    case 70:
      context.proc = proc;
      context.pc = 0;
      break;
    case 71:
      context.proc = proc;
      context.pc = 0;
      break;
    case 72:
      context.proc = proc;
      context.pc = 0;
      break;
    case 73:
      context.proc = proc;
      context.pc = 0;
      break;
    case 74:
      context.proc = proc;
      context.pc = 0;
      break;
    case 75:
      context.proc = proc;
      context.pc = 0;
      break;
    case 76:
      context.proc = proc;
      context.pc = 0;
      break;
    case 77:
      context.proc = proc;
      context.pc = 0;
      break;
    case 78:
      context.proc = proc;
      context.pc = 0;
      break;
    case 79:
      context.proc = proc;
      context.pc = 0;
      break;
    case 80:
      context.proc = proc;
      context.pc = 0;
      break;
    case 81:
      context.proc = proc;
      context.pc = 0;
      break;
    case 82:
      context.proc = proc;
      context.pc = 0;
      break;
    case 83:
      context.proc = proc;
      context.pc = 0;
      break;
    case 84:
      context.proc = proc;
      context.pc = 0;
      break;
    case 85:
      context.proc = proc;
      context.pc = 0;
      break;
    case 86:
      context.proc = proc;
      context.pc = 0;
      break;
    case 87:
      context.proc = proc;
      context.pc = 0;
      break;
    case 88:
      context.proc = proc;
      context.pc = 0;
      break;
    case 89:
      context.proc = proc;
      context.pc = 0;
      break;
    case 90:
      context.proc = proc;
      context.pc = 0;
      break;
    case 91:
      context.proc = proc;
      context.pc = 0;
      break;
    case 92:
      context.proc = proc;
      context.pc = 0;
      break;
    case 93:
      context.proc = proc;
      context.pc = 0;
      break;
    case 94:
      context.proc = proc;
      context.pc = 0;
      break;
    case 95:
      context.proc = proc;
      context.pc = 0;
      break;
    case 96:
      context.proc = proc;
      context.pc = 0;
      break;
    case 97:
      context.proc = proc;
      context.pc = 0;
      break;
    case 98:
      context.proc = proc;
      context.pc = 0;
      break;
    case 99:
      context.proc = proc;
      context.pc = 0;
      break;
    case 100:
      context.proc = proc;
      context.pc = 0;
      break;
    default:
      // Selectors outside 15 to 100 are matched by ModuleBody instead.
      i = super.match0(proc, context);
      break;
    }
    return i;
  }
}
