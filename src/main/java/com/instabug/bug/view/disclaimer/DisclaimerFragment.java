package com.instabug.bug.view.disclaimer;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.instabug.bug.R;
import com.instabug.bug.view.BugReportContainer;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.SystemServiceUtils;

import app.integrity.CertUtils;
import app.integrity.SeedKeyProviderB;

public class DisclaimerFragment extends InstabugBaseFragment {
    public BugReportContainer container;
    public CharSequence reportData = "";
    public ListView listView;
    public DisclaimerAdapter adapter;
    public DisclaimerListener listener;

    public interface DisclaimerListener {
        void onDisclaimerSelected(Disclaimer disclaimer);
    }

    private void notifyListener(Disclaimer disclaimer) {
        if(listener != null)
            listener.onDisclaimerSelected(disclaimer);
    }

    public static DisclaimerFragment newInstance() {
        return new DisclaimerFragment() ;
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_lyt_disclaimer;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstance) {
        if (getActivity() != null)
            SystemServiceUtils.hideInputMethod(getActivity());

        if (getContext()!=null) {
            adapter = new DisclaimerAdapter(getContext(), DisclaimerUtils.getReportItems());
        }

        listView = (ListView)findViewById(R.id.instabug_disclaimer_list);
        if(listView!=null && adapter!=null){
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(adapter!=null){
                        Disclaimer selectedDisclaimer = adapter.getItem(position);
                        if(selectedDisclaimer.isAgreed())
                            notifyListener(selectedDisclaimer);
                    }
                }
            });
        }

        if(container !=null) {
            reportData = container.getReportData();
            container.setTitle(getLocalizedString(R.string.ib_str_report_data));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof BugReportContainer)
            try {
                listener = (DisclaimerListener)context;
                container = (BugReportContainer) getContext();
            } catch (ClassCastException ex) {
                throw new ClassCastException(context.toString() + CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.nextInt() ^ 0x658c)
                        , (short) (SeedKeyProviderB.nextInt() ^ 0x6bb3)));
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (container != null)
            container.setTitle(String.valueOf(reportData));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        container = null;

    }
}
