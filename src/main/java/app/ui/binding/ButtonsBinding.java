/*
 * Binds the buttons screen layout: the static id map tells mapBindings which slot each view takes,
 * and the private constructor hands those slots to the base class and tags the root with this
 * binding. The binding has no variables or observed fields, so its dirty flags only track whether
 * a rebind is pending: invalidateAll sets them and requests a rebind, executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.R;
import com.ixnonia.whatwillyoubeinthefuture.view.buttons.VButtonsList;

public class ButtonsBinding extends ButtonsBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps title_container, title_text and buttons_list to slots 1 to 3; slot 0 is the root, hence
   * an array length of 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.title_container, 1);
    viewIdMap.put(R.id.title_text, 2);
    viewIdMap.put(R.id.buttons_list, 3);
  }
  public final RelativeLayout root;

  public ButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
  }

  private ButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order: slot 3 is the list, 1 the
    // container, 2 the title.
    super(bindingComponent, root, 0, (VButtonsList) bindings[3], (LinearLayout) bindings[1], (FontTextView) bindings[2]);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * All bits are set until the constructor's invalidateAll() call replaces them with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
