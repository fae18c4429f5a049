/*
 * Lists the second menu's entries and opens MenuTextDetailActivity with the tapped entry's id as
 * "index". Entries load from LocalDataSource; on first run they come from MenuModel defaults,
 * which are saved at once. They then pass through filterData. A tap on an unlocked entry opens the
 * detail, with every Constants.numberOfClickForAds-th tap going through an interstitial first. A
 * tap on a locked entry offers a reward ad, whose completion unlocks the entry, saves the list and
 * opens the detail. selectedMenu and position, set by the tap, are read later by the ad callbacks
 * and onResume.
 */
package com.brivetec.home.company_37;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_37.adapter.Menu2Adapter;
import com.brivetec.home.company_37.components.BaseFragment;
import com.brivetec.home.company_37.constants.Constants;
import com.brivetec.home.company_37.localData.LocalDataSource;
import com.brivetec.home.company_37.model.MenuModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SecondFragment extends BaseFragment {

    private Menu2Adapter adapter;
    List<MenuModel> data;
    MenuModel selectedMenu;
    /**
     * Taps on unlocked entries since the last interstitial. Example with numberOfClickForAds 3:
     * taps 1 and 2 open the detail directly, and tap 3 shows the ad first and resets this to 0. A
     * limit of 0 or below is never matched, because the count is already 1 after the first
     * increment.
     */
    int numberOfClick = 0;
    /**
     * -1 means no entry has been tapped yet, and toDetail ignores it.
     */
    private int position = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.second_fragment,container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles reward completion here when rewardType is 2, using the entry and id from the tap
        // that started the ad; clearing finishWatch first keeps a later resume from repeating it.
        if(Constants.rewardType == 2 && finishWatch){
            finishWatch = false;
            selectedMenu.setUnlock(true);
            // Saves data, the unfiltered list. selectedMenu is the same object the list holds,
            // because the stream filters keep the original references, so the unlock is part of
            // what is saved.
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateReward(()->{
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(()->{
            toDetail(position);
        });
        setupBanner();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new Menu2Adapter(getActivity(), (view1, position, model)->{
            selectedMenu = model;
            // The lambda parameter position shadows the field, hence the qualified assignment.
            SecondFragment.this.position = model.getId();
            if(model.isUnlock()){
                if(++numberOfClick == Constants.numberOfClickForAds){
                    showIntersAds(()-> toDetail(SecondFragment.this.position));
                    numberOfClick = 0;
                }else {toDetail(SecondFragment.this.position);}
            }else new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.reward_video_dialog)
                    .setPositiveButton(android.R.string.yes, (dialog, which)-> showRewardAds(getContext()))
                    .setNegativeButton(android.R.string.no, null).show();
        });
        recyclerView.setAdapter(adapter);
        data = new ArrayList<>();
        if(LocalDataSource.getMenu2() != null) {
            data = LocalDataSource.getMenu2();
        }else LocalDataSource.setMenu2(data = new MenuModel().getMenus2());
        adapter.setItems(filterData(data));
        adapter.notifyDataSetChanged();
    }


    // Mode 3 unlocks every entry (ad entries only when native ads are on); mode 2 keeps only unlocked entries.
    private List<MenuModel> filterData(List<MenuModel> models){
        if(Constants.showLockedMenu == 3) for(int i = 0; i< models.size(); i++){
            if(Constants.nativeType == 0) {
                if (!models.get(i).isAds()) models.get(i).setUnlock(true);
            }else models.get(i).setUnlock(true);
        }else if(Constants.showLockedMenu == 2){
            models = models.stream().filter(m-> m.isUnlock()).collect(Collectors.toList());
        }
        if(Constants.nativeType == 0){
            return models.stream().filter(m-> !m.isAds()).collect(Collectors.toList());
        }
        return models;
    }



    private void toDetail(int position){
        if(position == -1) return;
        Intent i = new Intent(getActivity(), MenuTextDetailActivity.class);
        i.putExtra("index",position);
        startActivity(i);
    }
}
