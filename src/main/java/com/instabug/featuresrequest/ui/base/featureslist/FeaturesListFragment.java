package com.instabug.featuresrequest.ui.base.featureslist;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.listeners.FeatureItemListener;
import com.instabug.featuresrequest.listeners.FeatureRequestListener;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.featuredetails.FeatureDetailsFragment;
import com.instabug.featuresrequest.ui.newfeature.NewFeatureFragment;
import com.instabug.featuresrequest.utils.FeatureViewUtils;
import com.instabug.featuresrequest.utils.ViewUtils;
import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import app.integrity._u5d7_4;
import app.integrity.u13a0;
import app.integrity.u13a5_;
import app.integrity.u3c2u44a;
import app.integrity.u42du5d7;
import app.integrity.u44au44a;
import app.integrity.u44f;
import app.integrity.u4eae;
import app.integrity.u4eb0u44a;
import app.integrity.u909u5d7;
import app.integrity.u90a_;
import app.integrity.ue14u44a;

public abstract class FeaturesListFragment extends InstabugBaseFragment implements FeaturesListView,
        FeatureRequestListener,
        View.OnClickListener,
        FeatureItemListener,
        LoadMoreView,
        SwipeRefreshLayout.OnRefreshListener {
    public ListView listView;
    public FeaturesListAdapter adapter;
    public ViewStub emptyStateStub;
    public ViewStub errorStateStub;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View footerView;
    public boolean footerAdded = false;
    public ProgressBar loadMoreProgressBar;
    public LinearLayout pbiContainer;
    public boolean isLoadingMore = false;
    public boolean argsFlag = false;

    public abstract FeaturesListPresenter createPresenter();

    @Override
    public int getLayout() {
        return R.layout.ib_fr_features_list_fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        emptyStateStub = (ViewStub) findViewById(R.id.ib_empty_state_stub);
        errorStateStub = (ViewStub) findViewById(R.id.error_state_stub);
        listView = (ListView) findViewById(R.id.features_request_list);

        if (Build.VERSION.SDK_INT > 34 && listView != null) {
            ViewUtils.applyWindowInsets(listView, true, false, true, true);
        }
        attachScrollListener();

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(SettingsManager.getInstance().getPrimaryColor());
            swipeRefreshLayout.setOnRefreshListener(this);

            if (getArguments() != null) {
                argsFlag = getArguments().getBoolean(u13a5_.亮("", (short) (_u5d7_4.ח() ^ 0xffffa362)), false);
            }
            FeaturesListPresenter presenter = (FeaturesListPresenter) this.presenter;

            if (savedInstanceState != null && presenter != null) {
                footerAdded = false;

                short s = (short) (u4eb0u44a.ח() ^ 0xb94);
                int[] is = new int["".length()];
                u44f u44f1 = new u44f("");
                int i = 0;
                while (u44f1.亲()) {
                    int i1 = u44f1.___21();
                    u13a0 u13a = u13a0.ח(i1);
                    is[i] = u13a.п(u13a.___18(i1) - (s + s + s + i));
                    i++;
                }
                boolean savedEmptyState = savedInstanceState.getBoolean(new String(is, 0, i));
                if (savedEmptyState) {
                    if (presenter.getItemCount() == 0) {
                        showEmptyState();
                    }
                }

                short s1 = (short) (u4eae.ח() ^ 0x7441);
                short s2 = (short) (u4eae.ח() ^ 0x7eda);
                int[] is1 = new int["".length()];
                u44f u44f2 = new u44f("");
                int i1 = 0;
                while (u44f2.亲()) {
                    int i2 = u44f2.___21();
                    u13a0 u13a = u13a0.ח(i2);
                    is1[i1] = u13a.п(u13a.___18(i2) - (s1 + i1) + s2);
                    i1++;
                }
                boolean savedErrorState = savedInstanceState.getBoolean(new String(is1, 0, i1));
                if (savedErrorState) {
                    if (presenter.getItemCount() == 0) {
                        showErrorStateStub();
                    }
                }

                if (presenter.getItemCount() > 0) {
                    addLoadMoreFooter(); // add the pagination bar if we have data
                }
            } else {
                presenter = createPresenter();
            }

            this.presenter = presenter;

            adapter = new FeaturesListAdapter(presenter, this);
            if (listView != null) {
                listView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            ((FeaturesListPresenter) presenter).onDestroy();
        }
    }

    @Override
    public boolean hasArgsFlag() {
        return argsFlag;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (presenter != null) {
            if (id == R.id.ib_empty_state_action) {
                ((FeaturesListPresenter) presenter).hideLoading();
            } else if (errorStateStub != null && id == errorStateStub.getInflatedId()) {
                ((FeaturesListPresenter) presenter).onRefresh();
            }
        }
    }

    @Override
    public void onFeatureRequestReceived(FeatureRequest featureRequest) {
        if (presenter != null) {
            ((FeaturesListPresenter) presenter).handleFeatureRequestReceived(featureRequest);
        }
    }

    @Override
    public void onFeatureRequestUpdated(FeatureRequest featureRequest) {
        if (presenter != null) {
            ((FeaturesListPresenter) presenter).handleFeatureRequestUpdated(featureRequest);
        }
    }

    @Override
    public void onFeatureClicked(int position) {
        if (presenter != null) {
            ((FeaturesListPresenter) presenter).handleFeatureClick(position);
        }
    }

    @Override
    public void onListReset(Boolean showToast) {
        // Scroll back to the top and reload the list.
        if (listView != null) {
            listView.smoothScrollToPosition(0);
        }
        attachScrollListener();

        if (presenter != null) {
            ((FeaturesListPresenter) presenter).reloadFeatures();
        }
    }

    private void addLoadMoreFooter() {
        try {
            ListView listView = this.listView;
            FeaturesListPresenter presenter = (FeaturesListPresenter) this.presenter;

            if (getContext() == null || listView == null || presenter == null) return;

            try {
                if (footerAdded) {
                    listView.removeFooterView(footerView);
                    listView.addFooterView(footerView);
                    return;
                }

                footerView = View.inflate(getContext(), R.layout.ib_fr_pull_to_refresh_footer_view, null);
                if (footerView == null) return;

                loadMoreProgressBar = footerView.findViewById(R.id.ib_loadmore_progressbar);
                pbiContainer = footerView.findViewById(R.id.instabug_pbi_container);
                if (loadMoreProgressBar != null) {
                    loadMoreProgressBar.setVisibility(View.INVISIBLE);
                    loadMoreProgressBar.getIndeterminateDrawable().setColorFilter(
                            SettingsManager.getInstance().getPrimaryColor(),
                            android.graphics.PorterDuff.Mode.SRC_IN);
                }

                listView.addFooterView(footerView);
                presenter.onLoading();

                footerAdded = true;
            } catch (Exception e) {
                String tag = ue14u44a.Љ("", (short) (u4eb0u44a.ח() ^ 0x3664));
                short s1 = (short) (u909u5d7.ח() ^ 0x6485);
                int[] is = new int["".length()];
                u44f u44f1 = new u44f("");
                int i = 0;
                while (u44f1.亲()) {
                    int i1 = u44f1.___21();
                    u13a0 u13a = u13a0.ח(i1);
                    is[i] = u13a.п(u13a.___18(i1) - (ue14u44a.ח[i % ue14u44a.ח.length] ^ s1 + i));
                    i++;
                }
                InstabugSDKLogger.e(tag, new String(is, 0, i), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void attachScrollListener() {
        if (listView != null) {
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && !isLoadingMore) {
                        isLoadingMore = true;
                        if (presenter != null) {
                            ((FeaturesListPresenter) presenter).loadNextPage();
                        }
                    }
                }
            });
        }
    }

    private void detachScrollListener() {
        if (listView != null) {
            listView.setOnScrollListener(null);
        }
    }

    @Override
    public void onFeaturesLoaded() {
        if (listView != null) {
            addLoadMoreFooter();
            refreshAdapterItems();
        }
        if (presenter != null && loadMoreProgressBar != null) {
            if (((FeaturesListPresenter) presenter).hasNextPage()) {
                loadMoreProgressBar.setVisibility(View.VISIBLE);
            } else {
                detachScrollListener();
                loadMoreProgressBar.setVisibility(View.GONE);
            }
        }
        isLoadingMore = false;
    }

    @Override
    public void showEmptyState() {
        if (emptyStateStub != null) {
            if (emptyStateStub.getParent() != null) {
                final View emptyStateView = emptyStateStub.inflate();
                final Button emptyStateActionButton = emptyStateView.findViewById(R.id.ib_empty_state_action);
                ImageView emptyStateImageView = emptyStateView.findViewById(R.id.ib_empty_state_icon);
                if (emptyStateImageView != null) {
                    emptyStateImageView.setImageResource(R.drawable.ibg_fr_ic_features_empty_state);
                }
                FeatureViewUtils.applyColor(emptyStateActionButton, SettingsManager.getInstance().getPrimaryColor());
                if (emptyStateActionButton != null) {
                    emptyStateActionButton.setOnClickListener(this);
                }
            } else {
                emptyStateStub.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideEmptyState() {
        if (emptyStateStub != null) {
            emptyStateStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorState() {
        if (getActivity() != null) {
            showErrorToast(getLocalizedString(R.string.feature_requests_error_state_sub_title));
        }
    }

    @Override
    public void showErrorStateStub() {
        if (errorStateStub != null) {
            if (errorStateStub.getParent() != null) {
                errorStateStub.inflate().setOnClickListener(this);
            } else {
                errorStateStub.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideErrorState() {
        if (errorStateStub != null) {
            errorStateStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshAdapterItems() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    @Override
    public void hideLoadMore() {
        hideLoadMoreProgress();
    }

    @Override
    public void hideLoadMoreProgress() {
        if (loadMoreProgressBar != null) {
            loadMoreProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadMoreProgress() {
        if (loadMoreProgressBar != null) {
            loadMoreProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void showErrorToast(String errorMessage) {
        if (errorMessage == null) return;
        if (getViewContext().getContext() != null) {
            Toast.makeText(getViewContext().getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(int message) {
        if (getViewContext().getContext() != null) {
            Toast.makeText(getViewContext().getContext(), getLocalizedString(message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void openNewFeature() {
        try {
            if (getActivity() == null) return;

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            u42du5d7.___13();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            NewFeatureFragment fragment = new NewFeatureFragment();

            short s = (short) (_u5d7_4.ח() ^ 0xfffffbe9);
            short s1 = (short) (_u5d7_4.ח() ^ 0xffffcde9);
            int[] is = new int["".length()];
            u44f u44f1 = new u44f("");
            int i = 0;
            while (u44f1.亲()) {
                int i1 = u44f1.___21();
                u13a0 u13a = u13a0.ח(i1);
                is[i] = u13a.п(s + i + u13a.___18(i1) - s1);
                i++;
            }
            ft.add(R.id.instabug_fragment_container, fragment).addToBackStack(new String(is, 0, i)).commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void openFeatureDetails(FeatureRequest featureRequest) {
        try {
            if (getActivity() == null) return;

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            u42du5d7.___13();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            FeatureDetailsFragment featureDetailsFragment = FeatureDetailsFragment.newInstance(featureRequest,
                    this);

            ft.add(R.id.instabug_fragment_container, featureDetailsFragment)
                    .addToBackStack(ue14u44a.ъ("", (short) (u3c2u44a.ח() ^ 0xfffff2f0))).commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void updatePbiFooter() {
        if (getActivity() == null) {
            return;
        }

        if (footerView == null || pbiContainer == null) return;

        boolean enabled = InstabugCore.getFeatureState(u90a_.Ꭱ("", (short) (u44au44a.ח() ^ 0xffffbc5c),
                (short) (u44au44a.ח() ^ 0xffff9afd))) == Feature.State.ENABLED;
        if (enabled && !SettingsManager.getInstance().isCustomBrandingEnabled()) {
            pbiContainer.setVisibility(View.INVISIBLE);
        } else {
            InstabugCore.handlePbiFooter(footerView);
            InstabugCore.handlePbiFooterThemeColor(footerView, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
        }
    }

    @Override
    public void resetList() {
        if (listView != null) {
            listView.smoothScrollToPosition(0);
        }
        attachScrollListener();

        if (presenter != null) {
            ((FeaturesListPresenter) presenter).reloadFeatures();
        }
    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        attachScrollListener();

        if (presenter != null) {
            ((FeaturesListPresenter) presenter).fetchFirstPage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (emptyStateStub != null) {
            boolean isEmptyStateHidden = emptyStateStub.getParent() == null;
            short s = (short) (u4eb0u44a.ח() ^ 0x2e3a);
            int[] is = new int["".length()];
            u44f u44f1 = new u44f("");
            int i = 0;
            while (u44f1.亲()) {
                int i1 = u44f1.___21();
                u13a0 u13a = u13a0.ח(i1);
                is[i] = u13a.п(s + s + s + i + u13a.___18(i1));
                i++;
            }
            outState.putBoolean(new String(is, 0, i), isEmptyStateHidden);
        }
        if (errorStateStub != null) {
            boolean isErrorStateHidden = errorStateStub.getParent() == null;
            short s2 = (short) (u4eb0u44a.ח() ^ 0x1911);
            short s3 = (short) (u4eb0u44a.ח() ^ 0x230a);
            int[] is2 = new int["".length()];
            u44f u44f2 = new u44f("");
            int i = 0;
            while (u44f2.亲()) {
                int i1 = u44f2.___21();
                u13a0 u13a = u13a0.ח(i1);
                is2[i] = u13a.п(u13a.___18(i1) - (i * s3 ^ s2));
                i++;
            }
            outState.putBoolean(new String(is2, 0, i), isErrorStateHidden);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
