/*
 * Binds the main screen layout: six view ids map to slots 1 to 6, mapBindings fills a seven-slot
 * array with slot 0 as the RelativeLayout root, and the private constructor passes the view slots
 * to LoadingBindingBase. After the root is tagged the constructor calls invalidateAll, so a rebind
 * is pending from the start. Dirty flags are read and cleared under this object's lock; with no
 * variables or observed fields, they only record pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MainScreenBinding extends LoadingBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.screens_container, 1);
    viewIdMap.put(R.id.banner_container, 2);
    viewIdMap.put(R.id.b_back, 3);
    viewIdMap.put(R.id.network_error_container, 4);
    viewIdMap.put(R.id.progress_bar, 5);
    viewIdMap.put(R.id.scan_next_button, 6);
  }
  public final RelativeLayout root;

  public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
  }

  private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base: slot 3 back button, 2 banner, 4 network error, 5 progress
    // bar, 6 scan next, 1 screens container.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[2], (RelativeLayout) bindings[4], (AVLoadingIndicatorView) bindings[5], (FontTextView) bindings[6], (FrameLayout) bindings[1]);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    // Tags the root with this binding under R.id.dataBinding after clearing its plain tag.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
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
    // No variable id is accepted, so this returns false for all.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
