package com.norbevex.commonadapter.library;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonAdapterTest {

    @LayoutId(android.R.layout.simple_list_item_1)
    public static class TextHolder extends CommonHolder<String> {
        @ViewId(android.R.id.text1)
        TextView text;

        public TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(String data) {
            text.setText(data);
        }
    }

    @Test
    public void inflatesLayoutBindsViewsAndItem() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CommonAdapter<String, TextHolder> adapter = new CommonAdapter<>(parent.getContext(), TextHolder.class);
        adapter.addAll(Arrays.asList("first", "second"));
        Object[] clicked = new Object[2];
        adapter.setOnItemClickListener((position, item) -> {
            clicked[0] = position;
            clicked[1] = item;
        });

        TextHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals(holder.getItemView().findViewById(android.R.id.text1), holder.text);
        assertEquals("second", holder.text.getText().toString());
        holder.getItemView().performClick();
        assertEquals(Arrays.asList(1, "second"), Arrays.asList(clicked));
    }
}
