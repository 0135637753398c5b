/*
 * Abstract FrameLayout that inflates the layout chosen by a subclass into itself and keeps the
 * inflated root.
 */
package elnedor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseOcrView extends FrameLayout {
    public abstract int getLayoutID();

    public View contentView;

    public BaseOcrView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // getLayoutID runs here, before subclass field initializers, so it must not read subclass
        // instance state.
        this.contentView = LayoutInflater.from(context).inflate(getLayoutID(), this);
    }
}
