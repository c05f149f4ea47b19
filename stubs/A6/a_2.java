// Stand-in for a library's random source base class under a generated name.
package A6;

import java.util.Random;

public abstract class a_2 {
    public abstract Random a();
}
