/*
 * Binds the social buttons layout, which has no variables. mapBindings fills five slots: slot 0 is
 * the root, and slots 1 to 4 are the rate, share, more-apps and policy views, found by ID.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the object lock without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.R;

public class SocialButtonsBinding extends SocialButtonsBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.b_rate, 1);
    sViewsWithIds.put(R.id.b_share, 2);
    sViewsWithIds.put(R.id.b_more_apps, 3);
    sViewsWithIds.put(R.id.b_policy, 4);
  }
  /**
   * It begins at -1, so hasPendingBindings is true from construction until the first
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;
  public final android.widget.RelativeLayout root;

  public SocialButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SocialButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (FontTextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root under the library's dataBinding key, so it can be retrieved
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Executes pending data binding changes.
   */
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
