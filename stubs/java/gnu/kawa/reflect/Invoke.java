// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make ClassName arg) builds an instance of the
// named class with its public one-argument constructor that takes arg.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object apply2(Object className, Object arg) throws Throwable {
      for (Constructor<?> constructor : Class.forName(className.toString()).getConstructors()) {
        if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(arg)) {
          return constructor.newInstance(arg);
        }
      }
      throw new NoSuchMethodException(className + "(" + arg + ")");
    }
  };
}
