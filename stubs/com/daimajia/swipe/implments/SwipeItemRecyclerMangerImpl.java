// Stand-in for the swipe-layout library's item manager, which no registry serves: it tracks the
// rows' swipe layouts and, in Single mode, closes the others when one opens.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Multiple;

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }

    public void bind(View itemView, int position) {
        SwipeLayout layout = itemView.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (shownLayouts.add(layout)) {
            layout.addSwipeListener(opened -> {
                if (mode == Attributes.Mode.Single) {
                    for (SwipeLayout other : shownLayouts) {
                        if (other != opened) {
                            other.close();
                        }
                    }
                }
            });
        }
        // Each bind closes the row; the library instead reopens or closes it from the open
        // positions it keeps.
        layout.close();
    }

    public void removeShownLayouts(SwipeLayout layout) {
        layout.close();
        shownLayouts.remove(layout);
    }

    public void closeAllItems() {
        for (SwipeLayout layout : shownLayouts) {
            layout.close();
        }
    }
}
