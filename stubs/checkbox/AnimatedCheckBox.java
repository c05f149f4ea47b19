// Stand-in for a checkbox with an animated icon: the tint its button takes.
package checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CheckBox;

public class AnimatedCheckBox extends CheckBox {
    public ColorStateList buttonTint;

    public AnimatedCheckBox(Context context) {
        super(context);
    }
}
