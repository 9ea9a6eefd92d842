// Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a module, known by its selector.
// Calling it runs the module's match for that many arguments, then its apply; a rejected match
// raises WrongType.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.Arrays;

public class ModuleMethod extends Procedure {
  public final int selector;
  private final ModuleBody module;
  private final Object name;

  /** numArgs packs the largest argument count above bit 12 and the smallest below it. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object apply0() throws Throwable {
    check(module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    check(module.match1(this, arg1, CallContext.getInstance()), arg1);
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    check(module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    check(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length == 3 || args.length > 4) {
      check(module.matchN(this, args, CallContext.getInstance()), args);
      return module.applyN(this, args);
    }
    return super.applyN(args);
  }

  /** A negative match names, in its low bits, the argument that was refused (0: the call). */
  private void check(int match, Object... args) {
    if (match != 0) {
      throw new WrongType(null, toString(), match & 0xfff, Arrays.toString(args));
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + name + ">";
  }
}
