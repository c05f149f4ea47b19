// Stand-in for the navigation library's colour option that may be unset.
package params;

public class ColorParam extends Param {
    public ColorParam(Integer value) {
        super(value);
    }
}
