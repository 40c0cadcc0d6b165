/*
 * Binds the trial offer layout: six view ids take slots 1 to 6, mapBindings returns a seven-slot
 * array with the RelativeLayout root at slot 0, and the private constructor passes the views to
 * TrialBindingBase before tagging the root. The constructor ends with invalidateAll, so a rebind
 * is pending right after creation; executeBindings clears the flags under the lock and binds no
 * variables, since none are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.MyLinearLayout;
import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.R;

public class TrialBinding extends TrialBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.checkmarcks_container, 2);
    viewIdMap.put(R.id.days_trial_text, 3);
    viewIdMap.put(R.id.b_buy, 4);
    viewIdMap.put(R.id.consent_text, 5);
    viewIdMap.put(R.id.close_button, 6);
  }
  public final RelativeLayout root;

  public TrialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
  }

  private TrialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base parameter order: slot 4 buy, 2 checkmarks, 6 close, 5 consent, 3 days trial text, 1
    // title.
    super(bindingComponent, root, 0, (FontTextView) bindings[4], (MyLinearLayout) bindings[2], (ImageView) bindings[6], (FontTextView) bindings[5], (FontTextView) bindings[3], (FontTextView) bindings[1]);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Holds every bit once the base constructor returns; the invalidateAll call in the constructor
   * body then narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Invalidation sets the single bit 0x1, then calls requestRebind().
   */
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
