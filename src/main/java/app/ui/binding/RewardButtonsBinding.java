/*
 * Fills the two buttons of the reward layout with fixed strings and icons from AdManager. The
 * first gets the get-result text and the VIP icon; the second gets the reward-video text and the
 * reward icon. mapBindings fills three slots with no ID table: slot 0 is the root, and slots 1 and
 * 2 are the two Button1 views. executeBindings does its work only when bit 0x1 is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.AdManager;

import com.ixnonia.whatwillyoubeinthefuture.R;
import com.ixnonia.whatwillyoubeinthefuture.view.buttons.Button1;

public class RewardButtonsBinding extends TwoButtonsBindingBase {
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public long mDirtyFlags = -1L;
  public final android.widget.RelativeLayout root;

  public RewardButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RewardButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button1) bindings[2]
        , (Button1) bindings[1]
        );
    // Both buttons and the root have their tags cleared once their views are captured.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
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
    // invalidateAll sets this bit, including the call made at construction, so the texts and icons
    // are applied on the first binding pass. Later passes with clear flags change no views.
    if ((dirtyFlags & 0x1L) != 0) {
      String resultText = AdManager.getString(R.string.get_result);
      firstButton.getBinding().title.setText(resultText);
      Drawable resultIcon = AdManager.resources.getDrawable(R.drawable.ic_vip);
      firstButton.getBinding().image.setImageDrawable(resultIcon);
      String rewardText = AdManager.getString(R.string.see_reward_video_to_free_tries);
      secondButton.getBinding().title.setText(rewardText);
      Drawable rewardIcon = AdManager.resources.getDrawable(R.drawable.ic_reward);
      secondButton.getBinding().image.setImageDrawable(rewardIcon);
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
