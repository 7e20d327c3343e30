package animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.weltazo.fr_po_translator.R;

/**
 * Property helper for keeping track of a {@link ViewGroup} container's children alpha values for
 * animation purposes.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    /**
     * Shared instance to hand to animators that fade a container's children together.
     */
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        // The alpha lives in a view tag. A container that was never set reports 1, which is fully
        // opaque.
        Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (alpha != null) {
            return alpha;
        }
        return 1f;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        // The alpha is stored on the container so get() can return it, then applied to every child.
        float alpha = value;
        object.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        // Only children present now are updated. Children added later keep their own alpha until
        // the next set.
        int childCount = object.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = object.getChildAt(i);
            child.setAlpha(alpha);
        }
    }
}
