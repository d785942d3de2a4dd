/*
 * Checks the screen's presenter against a real inflated layout in a Robolectric activity. Setting
 * the model's title and then idling the main looper must show that text in the root's first child.
 * Clicking the back view must finish the activity.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.databinding.ForgetOrBindBindingImpl;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forgot-password / bind-phone screen's own part: its title from the model, its back button. */
@RunWith(RobolectricTestRunner.class)
public class ForgetOrBindPresenterTest {
    public static class Host extends RxAppCompatActivity {
    }

    @Test
    public void titleShowsModelTitleAndBackCloses() {
        RxAppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.activity_forget_or_bind, null);
        ForgetOrBindBindingImpl binding = new ForgetOrBindBindingImpl(null, root);
        activity.setContentView(root);
        ForgetOrBindPresenter presenter = new ForgetOrBindPresenter(activity, binding);

        presenter.model.title.set("忘记密码");
        // Binding updates run on the main looper, so without this idle the title view would not
        // show the text yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the title being the root's first child in this layout.
        TextView title = (TextView) ((android.view.ViewGroup) root).getChildAt(0);
        assertEquals("忘记密码", title.getText().toString());

        binding.activityWebBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
