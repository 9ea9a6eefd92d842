// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type, by its position.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(Throwable cause, String procedureName, int position, Object argument) {
    super("argument " + position + " to " + procedureName + " has the wrong type: " + argument, cause);
  }
}
