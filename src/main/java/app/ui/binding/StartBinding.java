/*
 * Binds the start screen, whose layout includes the social_buttons layout as a nested binding. The
 * include table and id map give mapBindings a three-slot array: 0 the root, 1 the included
 * binding, 2 the start image. invalidateAll, hasPendingBindings and executeBindings each forward
 * to socialButtons as well, so invalidating or executing this binding also covers the nested one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.whatwillyoubeinthefuture.R;

public class StartBinding extends IncludeBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  public static final SparseIntArray viewIdMap;
  static {
    // Entry 0 describes includes inside the view at slot 0, the root: social_buttons goes into
    // slot 1 using R.layout.social_buttons.
    sIncludes.layouts[0] = new String[]{"social_buttons"};
    sIncludes.indexes[0] = new int[]{1};
    sIncludes.layoutIds[0] = new int[]{R.layout.social_buttons};
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.b_start, 2);
  }
  public final RelativeLayout root;

  public StartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
  }

  private StartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[2], (SocialButtonsBaseBinding) bindings[1]);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 here, unlike the 0x1 used by the other bindings; any nonzero value marks pending
        // work.
        mDirtyFlags = 0x2L;
    }
    socialButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are clear.
    if (socialButtons.hasPendingBindings()) {
        return true;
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
    // Passes the included binding to ViewDataBinding.executeBindingsOn after clearing this
    // binding's flags.
    ViewDataBinding.executeBindingsOn(socialButtons);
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
