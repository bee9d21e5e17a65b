/*
 * Routes calls on numbered ModuleMethod objects to the code of the scan form, using the selector
 * number stored in each method. A matchN method checks the argument types, stores the arguments in
 * the CallContext, records the argument count in ctx.pc and returns 0 on success. The applyN
 * method of the same arity switches on the same selector and calls either a static lambdaN on scan
 * or an instance method on the form held in $main. Every selector a matchN accepts is also handled
 * by the applyN of that arity, and any other selector goes to ModuleBody. Methods with no result
 * return Values.empty, boolean results come back as Boolean objects, and a failed cast raises
 * WrongType naming the procedure and the argument position.
 */
package io.zaldatec.ubaidssm.lasttry;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One instance serves every selector and keeps no state besides $main, so a handler must appear
 * under the same selector in both the matchN and the applyN of its arity.
 */
public class scan$frame extends ModuleBody
{
  /**
   * Form instance that every non-static case calls into, such as $define and the event methods; it
   * is dereferenced without a null check, so it must be assigned before any of those selectors is
   * applied.
   */
  scan $main;
  
  /**
   * Zero-argument dispatch covers selectors 17 through 78, except 69 and 73. Lambda numbers do not
   * follow selector order: for example, 21 calls lambda6 and 22 calls lambda5.
   */
  public Object apply0(ModuleMethod proc) throws Throwable
  {
    switch (proc.selector)
    {
    case 17: 
      return scan.lambda2();
    case 18: 
      // $define gives no result, so the case returns Values.empty, Kawa's empty result, instead of
      // null.
      this.$main.$define();
      return Values.empty;
    case 19: 
      return scan.lambda3();
    case 20: 
      return scan.lambda4();
    case 21: 
      return scan.lambda6();
    case 22: 
      return scan.lambda5();
    case 23: 
      return scan.lambda7();
    case 24: 
      return scan.lambda9();
    case 25: 
      return scan.lambda8();
    case 26: 
      return scan.lambda10();
    case 27: 
      return this.$main.scan$Initialize();
    case 28: 
      return this.$main.scan$BackPressed();
    case 29: 
      return scan.lambda11();
    case 30: 
      return scan.lambda12();
    case 31: 
      return scan.lambda13();
    case 32: 
      return scan.lambda14();
    case 33: 
      return scan.lambda15();
    case 34: 
      return scan.lambda16();
    case 35: 
      return scan.lambda17();
    case 36: 
      return scan.lambda18();
    case 37: 
      return scan.lambda19();
    case 38: 
      return scan.lambda20();
    case 39: 
      return scan.lambda21();
    case 40: 
      return scan.lambda22();
    case 41: 
      return scan.lambda23();
    case 42: 
      return scan.lambda24();
    case 43: 
      return scan.lambda25();
    case 44: 
      return scan.lambda26();
    case 45: 
      return scan.lambda27();
    case 46: 
      return scan.lambda28();
    case 47: 
      return scan.lambda29();
    case 48: 
      return scan.lambda30();
    case 49: 
      return this.$main.Horizontal_Arrangement4$Click();
    case 50: 
      return scan.lambda31();
    case 51: 
      return scan.lambda32();
    case 52: 
      return this.$main.Label4$Click();
    case 53: 
      return scan.lambda33();
    case 54: 
      return scan.lambda34();
    case 55: 
      return scan.lambda35();
    case 56: 
      return scan.lambda36();
    case 57: 
      return scan.lambda37();
    case 58: 
      return scan.lambda38();
    case 59: 
      return scan.lambda39();
    case 60: 
      return scan.lambda40();
    case 61: 
      return scan.lambda41();
    case 62: 
      return scan.lambda42();
    case 63: 
      return this.$main.Horizontal_Arrangement6$Click();
    case 64: 
      return scan.lambda43();
    case 65: 
      return scan.lambda44();
    case 66: 
      return this.$main.Label5$Click();
    case 67: 
      return scan.lambda45();
    case 68: 
      return scan.lambda46();
    case 70: 
      return this.$main.Facebook_Banner1$AdLoaded();
    case 71: 
      return scan.lambda47();
    case 72: 
      return scan.lambda48();
    case 74: 
      return scan.lambda49();
    case 75: 
      return scan.lambda50();
    case 76: 
      return scan.lambda51();
    case 77: 
      return scan.lambda52();
    case 78: 
      return this.$main.Network1$OnDisconnect();
    }
    // Selectors not listed here, including those of other arities, go to ModuleBody's own apply0.
    return super.apply0(proc);
  }
  
  /**
   * Accepts exactly the selectors that apply0 handles, with no type checks since there are no
   * arguments. It records the procedure, sets pc to 0 to mark a zero-argument call and returns 0
   * to signal a match.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 17: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 18: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 19: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 20: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 21: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 22: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 23: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 24: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 25: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 26: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 27: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 28: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 29: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 30: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 31: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 32: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 33: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 34: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 35: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 36: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 37: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 38: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 39: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 40: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 41: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 42: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 43: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 44: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 45: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 46: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 47: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 48: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 49: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 50: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 51: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 52: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 53: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 54: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 55: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 56: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 57: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 58: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 59: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 60: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 61: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 62: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 63: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 64: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 65: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 66: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 67: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 68: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 70: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 71: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 72: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 74: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 75: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 76: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 77: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 78: 
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    }
    // Any other selector is left for ModuleBody to match or reject.
    return super.match0(proc, ctx);
  }
  
  /**
   * In one-argument matching, selectors 4 and 6 need a Symbol and 13 needs a Throwable, while 1,
   * 2, 11, 12 and 69 accept any object. On success the argument goes into value1 and pc becomes 1.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 1: 
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 2: 
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 4: 
      if (!(arg1 instanceof Symbol)) {
        // A nonzero result means no match; this value marks the first argument as the wrong type,
        // and match4 uses the next three values up for arguments two to four.
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 11: 
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 12: 
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 13: 
      // processException is matched only for Throwable values, while apply1 passes arg1 to it
      // without a cast.
      if (!(arg1 instanceof Throwable)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 69: 
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    }
    return super.match1(proc, arg1, ctx);
  }
  
  /**
   * Performs the one-argument calls for the selectors match1 accepts. Selectors 4 and 6 cast to
   * Symbol again, so a wrong type that reaches this method still fails as a WrongType rather than
   * a bare ClassCastException.
   */
  public Object apply1(ModuleMethod proc, Object arg1)
  {
    try
    {
      switch (proc.selector)
      {
      case 1: 
        return this.$main.getSimpleName(arg1);
      case 2: 
        this.$main.androidLogForm(arg1);
        return Values.empty;
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          // WrongType carries the hyphenated procedure name and the 1-based position of the bad
          // argument, here 1.
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol);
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
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is returned as one of the two shared Boolean constants, so callers
        // receive an object.
        return (this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
      }
      case 11: 
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 12: 
        this.$main.sendError(arg1);
        return Values.empty;
      case 13: 
        this.$main.processException(arg1);
        return Values.empty;
      case 69: 
        return this.$main.Facebook_Banner1$Error(arg1);
      }
      return super.apply1(proc, arg1);
    }
    catch (Throwable ex)
    {
      // Every throwable, including WrongType and checked exceptions from the form's methods,
      // leaves through rethrow unchanged, although apply1 declares no checked exceptions.
      throw rethrow(ex);
    }
  }
  
  /**
   * Two-argument dispatch for the selectors match2 accepts; argument one is cast to Symbol only
   * for 3, 4 and 7.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2)
  {
    try
    {
      switch (proc.selector)
      {
      case 3: 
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
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      // Selector 4 also appears in apply1. There lookupInFormEnvironment gets only the symbol,
      // while here arg2 is passed as the second argument of the two-parameter overload.
      case 4: 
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
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 7: 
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
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      // Selectors 8 and 10 accept any pair of objects and return Values.empty, while 16 returns
      // whatever lookupHandler yields.
      case 8: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16: 
        return this.$main.lookupHandler(arg1, arg2);
      case 73: 
        return this.$main.QR_Code1$GotResponse(arg1, arg2);
      }
      return super.apply2(proc, arg1, arg2);
    }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }
  
  /**
   * Mirrors apply2: selectors 3, 4 and 7 reject a first argument that is not a Symbol, and the
   * second argument is never checked. A match fills value1 and value2 and sets pc to 2.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 4: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 7: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 8: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 10: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 16: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 73: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    }
    return super.match2(proc, arg1, arg2, ctx);
  }
  
  /**
   * In four-argument dispatch, selector 9 forwards its arguments untyped. Selectors 14 and 15 cast
   * each typed argument in its own try block, so the WrongType reports which position, 1 to 4,
   * failed.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (proc.selector)
      {
      case 9: 
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: 
      {
        Component component;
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
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean from dispatchEvent comes back as Boolean.TRUE or Boolean.FALSE.
        return (this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
      }
      case 15: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Any value other than Boolean.FALSE counts as true here, null included, so only an
        // explicit false clears notAlreadyHandled.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      }
      return super.apply4(proc, arg1, arg2, arg3, arg4);
    }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }
  
  /**
   * In four-argument matching the checks run in argument order and stop at the first failure. They
   * return -786431, -786430, -786429 or -786428 for a bad first, second, third or fourth argument.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 9: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    case 14: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      // Each value slot is written as soon as its argument passes, so a later failure leaves the
      // earlier slots filled while proc and pc stay unset.
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      ctx.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    // Selector 15 checks only the first two arguments. arg3 is later only compared with
    // Boolean.FALSE, and a fourth argument that is not an Object[] is rejected only when apply4
    // casts it.
    case 15: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    }
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }
  
  // Rethrows any throwable unchecked, so callers need not declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to the type variable T is unchecked and does nothing at run time, so the original
    // throwable is thrown as it is. The RuntimeException return type lets callers write throw
    // rethrow(ex), so Java treats that branch as ending.
    throw (T) thrown;
  }
}
