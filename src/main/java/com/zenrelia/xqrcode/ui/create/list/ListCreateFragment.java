/*
 * Shows the ways to create a QR code as a vertical list and opens the matching input screen when a
 * row is tapped. CreateItemProvider builds the rows, and ListCreateAdapter shows them and calls
 * back into onOptionSelected with the row's title. That title is matched against the same string
 * resources to pick a BaseCreateFragment. The chosen screen is kept in currentFragment so that
 * onExit can reach it, and a button opens the history of created codes.
 */
package com.zenrelia.xqrcode.ui.create.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.utils.DetailsNavigator;
import com.zenrelia.xqrcode.ui.base.BaseFragment;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment;
import com.zenrelia.xqrcode.ui.create.contact.ContactFragment;
import com.zenrelia.xqrcode.ui.create.email.EmailFragment;
import com.zenrelia.xqrcode.ui.create.event.EventFragment;
import com.zenrelia.xqrcode.ui.create.list.model.CreateItem;
import com.zenrelia.xqrcode.ui.create.list.model.CreateItemProvider;
import com.zenrelia.xqrcode.ui.create.list.adapter.ListCreateAdapter;
import com.zenrelia.xqrcode.ui.create.location.LocationFragment;
import com.zenrelia.xqrcode.ui.create.message.MessageFragment;
import com.zenrelia.xqrcode.ui.create.phone.PhoneFragment;
import com.zenrelia.xqrcode.ui.create.text.TextFragment;
import com.zenrelia.xqrcode.ui.create.website.WebSiteFragment;
import com.zenrelia.xqrcode.ui.create.wifi.WiFiFragment;
import com.zenrelia.xqrcode.ui.history.create.CreatedQRHistoryActivity;
import com.zenrelia.xqrcode.ui.main.MainActivity;

import java.util.List;

public class ListCreateFragment extends BaseFragment implements CreateSelectionListener {

    /**
     * Built in setupList, and holds the same list object as items.
     */
    private ListCreateAdapter adapter;
    private List<CreateItem> items;
    @BindView(R.id.rv_create_list)
    RecyclerView rvListCreate;
    @BindView(R.id.fr_create_details)
    FrameLayout frCreateDetails;
    /**
     * Created in onCreateView before setupList runs, because setupList reads from it.
     */
    private CreateItemProvider itemProvider;
    /**
     * Last screen opened by onOptionSelected. It is null until a row is tapped, and each later tap
     * replaces it rather than clearing it.
     */
    public BaseCreateFragment currentFragment;

    public static ListCreateFragment newInstance() {


        // The arguments bundle is left empty, so the fragment carries no arguments.
        Bundle args = new Bundle();

        ListCreateFragment fragment = new ListCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_list, container, false);
        itemProvider = new CreateItemProvider(getContext());
        // Binding has to come before setupList, which uses rvListCreate; without it that field
        // would still be null.
        ButterKnife.bind(this, view);
        setupList(view);
        return view;
    }


    @Override
    protected void setupList(View v) {
        // Rows appear in the order CreateItemProvider lists them, and the adapter gets this
        // fragment as its selection listener.
        items = itemProvider.createItems();
        adapter = new ListCreateAdapter(items,this);
        rvListCreate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListCreate.setAdapter(adapter);
        rvListCreate.setItemAnimator(new DefaultItemAnimator());
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_open_created_qr_history)
    void openCreatedQRHistory() {
        startActivity(new Intent(getContext(), CreatedQRHistoryActivity.class));
    }

    /**
     * Has no body. Binding a click listener makes the container clickable, so taps on its empty
     * area are taken by it rather than passed to views beneath it.
     */
    @OnClick(R.id.fr_container_create_list)
    void consumeClick() {

    }

    /**
     * Compares the tapped row's title with each localized label, ignoring case. For example, a
     * title equal to getString(R.string.lbl_wifi) creates a WiFiFragment and adds it under the tag
     * FR_WIFI into R.id.container_create through the host's fragment manager. The checks are
     * separate ifs, so a name that matches no label opens nothing and leaves currentFragment
     * unchanged. The cast requires the hosting activity to be a MainActivity; otherwise a
     * ClassCastException is thrown.
     */
    @Override
    public void onOptionSelected(String name) {
        if (name.equalsIgnoreCase(getString(R.string.lbl_email))) {
            currentFragment = new EmailFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_EMAIL", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
        if (name.equalsIgnoreCase(getString(R.string.lbl_telephone))) {
            currentFragment = new PhoneFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_PHONE", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
        if (name.equalsIgnoreCase(getString(R.string.lbl_message))) {
            currentFragment = new MessageFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_MESSAGE", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
        if (name.equalsIgnoreCase(getString(R.string.lbl_location))) {
            currentFragment = new LocationFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_LOCATION", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
        if (name.equalsIgnoreCase(getString(R.string.lbl_event))) {
            currentFragment = new EventFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_EVENT", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
        if (name.equalsIgnoreCase(getString(R.string.lbl_contact))) {
            currentFragment = new ContactFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_CONTACT", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
        if (name.equalsIgnoreCase(getString(R.string.lbl_text))) {
            currentFragment = new TextFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_TEXT", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
        if (name.equalsIgnoreCase(getString(R.string.lbl_wifi))) {
            currentFragment = new WiFiFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_WIFI", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
        if (name.equalsIgnoreCase(getString(R.string.lbl_url))) {
            currentFragment = new WebSiteFragment();
            DetailsNavigator.addFragment(currentFragment, true, "FR_WEBSITE", ((MainActivity) getContext()).getContentHost().getHostFragmentManager(), R.id.container_create);
        }
    }


    // Passes the exit on to the open details screen first
    @Override
    public void onExit() {
        // Null before any row has been tapped, so the check is needed.
        if (currentFragment != null)
            currentFragment.onExit();
        super.onExit();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
