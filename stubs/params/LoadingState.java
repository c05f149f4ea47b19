// Stand-in for the navigation library's boolean option that may be unset.
package params;

public class LoadingState extends Param {
    public LoadingState(Boolean value) {
        super(value);
    }

    public boolean isTrue() {
        return Boolean.TRUE.equals(value);
    }
}
