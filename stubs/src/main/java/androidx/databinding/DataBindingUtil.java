// Stand-in for the AndroidX data binding runtime: inflates a layout and builds its generated *BindingImpl by name.
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bindTo(null, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // With attachToParent the inflater returns the parent; the new layout is its last child.
        View root = attachToParent && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bindTo(null, root, layoutId);
    }

    /**
     * Constructs <package>.databinding.<CamelCase(entry name)>BindingImpl(DataBindingComponent, View).
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bindTo(Object component, View root, int layoutId) {
        Resources res = root.getResources();
        String entry = res.getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : entry.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("BindingImpl");
        // AndroidX looks bindings up through its generated DataBinderMapper, but this stub loads
        // the class by name, so every bound layout needs a *BindingImpl with a
        // (DataBindingComponent, View) constructor.
        try {
            Class<?> cls = Class.forName(name.toString(), true, ViewDataBinding.class.getClassLoader());
            DataBindingComponent c = component instanceof DataBindingComponent ? (DataBindingComponent) component : null;
            return (T) cls.getConstructor(DataBindingComponent.class, View.class).newInstance(c, root);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException("Cannot bind layout " + entry + " with " + name, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + entry + " with " + name, e);
        }
    }
}
