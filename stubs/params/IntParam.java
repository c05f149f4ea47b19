// Stand-in for the navigation library's number option that may be unset.
package params;

public class IntParam extends Param {
    public IntParam(Integer value) {
        super(value);
    }
}
