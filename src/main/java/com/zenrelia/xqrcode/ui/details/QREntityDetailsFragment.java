/*
 * Hosts a QREntityDetailsView for one stored entity, which it identifies only by the id in the
 * fragment arguments. newInstance stores the id and onCreate reads it back. onCreateView inflates
 * the layout and inserts the details view into its container, and onViewCreated hands the id to
 * that view to load. The view is built without a close listener, so its close button falls back to
 * the activity's back press, and onDestroyView tears it down.
 */
package com.zenrelia.xqrcode.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.utils.WindowHelper;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.ui.base.BaseFragment;

public class QREntityDetailsFragment extends BaseFragment {
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private QREntityDetailsView detailsView;
    /**
     * Stays 0 until onCreate copies the argument.
     */
    private Long entityId = 0L;

    public static QREntityDetailsFragment newInstance(QRCodeEntity entity) {
        QREntityDetailsFragment fragment = new QREntityDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("QR_ENTITY_ID", entity.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments that newInstance sets; a fragment created any other way has none,
        // and this line then throws a NullPointerException.
        entityId = getArguments().getLong("QR_ENTITY_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        ButterKnife.bind(this, view);

        detailsView = new QREntityDetailsView(getContext());
        fragmentContainer.addView(detailsView);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detailsView.setDataForViews(entityId);
    }

    @Override
    public void onResume() {
        WindowHelper.setupWindow(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (detailsView != null) {
            detailsView.onDestroy();
        }
        super.onDestroyView();
    }
}
