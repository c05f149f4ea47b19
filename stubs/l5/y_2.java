// Stand-in for the navigation library's stack animation options under a generated name: its shared
// elements (a) and element transitions (b).
package l5;

import java.util.ArrayList;
import java.util.List;

public class y_2 {
    public final List<o_2> a = new ArrayList<>();
    public final List<q_2> b = new ArrayList<>();
}
