// Stand-in for the navigation library's command listener adapter: success and error do nothing here.
package listeners;

public class CommandListener {
    public CommandListener(int kind, boolean flag) {
    }

    public void onSuccess(String childId) {
    }

    public void onError(String message) {
    }
}
