/*
 * Defers a success report: when run, it passes the screen's id to the CommandCallback's onSuccess.
 * Both kinds do the same thing.
 */
package app.transition;

import viewcontrollers.ListItem;

public final class PushRunnable implements Runnable {
    public final int kind;
    public final CommandCallback receiver;
    public final ListItem screen;

    public PushRunnable(CommandCallback receiver, ListItem screen, int kind) {
        this.kind = kind;
        this.receiver=receiver;
        this.screen=screen;
    }

    @Override
    public final void run() {
        switch(this.kind){
            case 0:
                // The id is read at run time, not when the runnable is built.
                this.receiver.onSuccess(this.screen.id);
                return;
            default:
                this.receiver.onSuccess(this.screen.id);
                return;
        }
    }
}
