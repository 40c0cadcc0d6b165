/*
 * Checks the generated binding mapper under Robolectric: inflating a layout gives the binding
 * class its tag names, tags map to layout ids with 0 for unknown tags, and getDataBinder's answer
 * to a mismatched tag, a missing tag or an id that is not a layout.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.BindingMapper;
import app.ui.binding.TitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {

    public final BindingMapper mapper = new BindingMapper();

    /**
     * Builds a bare view whose tag stands in the place of a layout root's binding tag.
     */
    public View tagged(Object tag) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(tag);
        return view;
    }

    @Test
    public void aLayoutInflatesIntoTheBindingItsTagNames() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // button_buy_premium inflates to TitleBinding, so the binding class is not named after the
        // layout file.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.button_buy_premium, null, false) instanceof TitleBinding);
        assertEquals(R.layout.main, mapper.getLayoutId("layout/main_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }

    @Test
    public void aKnownLayoutWithAWrongOrMissingTagThrows() {
        try {
            // A view tagged for another layout, passed with R.layout.main, is rejected with
            // IllegalArgumentException.
            mapper.getDataBinder(null, tagged("layout/screen_home_0"), R.layout.main);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A null tag only has to fail with some RuntimeException.
            mapper.getDataBinder(null, tagged(null), R.layout.main);
            fail();
        } catch (RuntimeException expected) {
        }
        // An id that is not a known layout gives null rather than an exception, even though the
        // tag matches.
        assertNull(mapper.getDataBinder(null, tagged("layout/main_0"), R.string.app_name));
    }
}
