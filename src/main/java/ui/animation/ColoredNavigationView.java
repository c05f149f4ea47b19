package ui.animation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Bottom navigation whose colour is revealed through a background view behind its items.
 */
public class ColoredNavigationView extends FrameLayout {
    public final Context context;
    public final ArrayList<NavigationItem> items = new ArrayList<>();
    public final View backgroundView;

    public ColoredNavigationView(Context context) {
        super(context);
        this.context = context;
        this.backgroundView = new View(context);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
