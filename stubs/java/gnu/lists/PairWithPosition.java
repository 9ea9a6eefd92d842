// Stand-in for Kawa's gnu.lists.PairWithPosition: a list cell read from a source file. Nothing
// here reports source positions, so only the cell is kept.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
