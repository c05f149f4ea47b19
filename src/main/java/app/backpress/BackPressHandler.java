package app.backpress;

/** Takes the back press that JS left unhandled and does the platform's default with it. */
public interface BackPressHandler {
    void invokeDefaultOnBackPressed();
}
