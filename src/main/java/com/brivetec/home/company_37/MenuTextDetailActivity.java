/*
 * Shows a vertical list of step images for one tutorial, chosen by an integer passed in the
 * launching Intent under "index". onCreate fixes an order: it inflates the layout, caches the
 * description TextView, installs the toolbar, reads the index into the position field, and only
 * then builds the RecyclerView. The RecyclerView's data comes from getData, which turns position
 * into a fixed list of HomeModel entries. As a side effect getData also writes the description
 * text, so it needs both textView and position set before it runs. Tapping the toolbar's up arrow
 * ends the activity.
 */
package com.brivetec.home.company_37;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivetec.home.company_37.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_37.components.BaseActivity;
import com.brivetec.home.company_37.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class MenuTextDetailActivity extends BaseActivity {
    public Toolbar toolbar;
    /**
     * Created once in setupRecyclerView and holds the list that getData builds.
     */
    private MenuTextDetailAdapter adapter;
    /**
     * Tutorial number that selects the switch case in getData; the initial 1 is replaced in
     * onCreate before any list is built.
     */
    private int position = 1;
    /**
     * Description view under the list; getData writes to it, so it must be looked up before
     * setupRecyclerView runs.
     */
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_menu_text_detail);
        textView = findViewById(R.id.tvDesc);

        setupNavigation();

        // A missing "index" extra falls back to 1, so the screen then shows the first tutorial's
        // six images; any value outside 1 to 17 reaches the default case in getData.
        position = this.getIntent().getIntExtra("index",1);
        // Must follow the read of position above, because setupRecyclerView calls getData at once;
        // moving this call earlier would build the list for the initial value 1 whatever the
        // Intent carried.
        setupRecyclerView();
        // setupBanner is not declared in this class; it is inherited through BaseActivity.
        setupBanner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id delivered for the toolbar's up arrow, which setupNavigation
        // enables; finishing here ends this activity.
        if(item.getItemId() == android.R.id.home){
            this.finish();
            return true;
        }

        // Every other menu item is left to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the list once per onCreate: a vertical, non-reversed LinearLayoutManager, an adapter
     * given this activity and a listener, then the items from getData; the listener lambda passed
     * to the adapter takes no action on a tap.
     */
    private void setupRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MenuTextDetailAdapter(this, (view, position, model)->{

        });
        recyclerView.setAdapter(adapter);
        // Items are set after setAdapter, so the adapter is already attached when its content
        // arrives; this call is also the point at which getData updates textView.
        adapter.setItems(getData());
    }

    /**
     * Installs the layout's Toolbar as the support action bar and shows the up arrow; the two
     * calls below act on the bar that setSupportActionBar installs, so they must stay after it.
     */
    private void setupNavigation(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    /**
     * Maps position to the ordered image list for that tutorial and sets the description text.
     * Each numbered case adds path strings of the form folder/screenshotNN.jpg in ascending order
     * and returns a new list on every call. Worked example: position 4 yields four entries,
     * screenshot01 to screenshot04 under the 04 folder, and leaves title unchanged.
     */
    private List<HomeModel> getData(){
        List<HomeModel> data = new ArrayList<>();
        // Stays at this initial value unless the default branch runs.
        String title = "";
        // Case labels 1 to 17 each match a numbered folder prefix, and the entry count per case
        // differs, for example 3 for case 2 and 12 for case 13, so the list length depends on the
        // tutorial.
        switch (position){
            case 1:
                data.add(new HomeModel("01_Basic_Instruction/screenshot01.jpg"));
                data.add(new HomeModel("01_Basic_Instruction/screenshot02.jpg"));
                data.add(new HomeModel("01_Basic_Instruction/screenshot03.jpg"));
                data.add(new HomeModel("01_Basic_Instruction/screenshot04.jpg"));
                data.add(new HomeModel("01_Basic_Instruction/screenshot05.jpg"));
                data.add(new HomeModel("01_Basic_Instruction/screenshot06.jpg"));
                break;
            case 2:
                data.add(new HomeModel("02_FRENCH_TWIST/screenshot01.jpg"));
                data.add(new HomeModel("02_FRENCH_TWIST/screenshot02.jpg"));
                data.add(new HomeModel("02_FRENCH_TWIST/screenshot03.jpg"));
                break;
            case 3:
                data.add(new HomeModel("03_THREE-STRAND_BRAID/screenshot01.jpg"));
                data.add(new HomeModel("03_THREE-STRAND_BRAID/screenshot02.jpg"));
                data.add(new HomeModel("03_THREE-STRAND_BRAID/screenshot03.jpg"));
                break;
            case 4:
                data.add(new HomeModel("04_FOUR-STRAND_FLAT_BRAID/screenshot01.jpg"));
                data.add(new HomeModel("04_FOUR-STRAND_FLAT_BRAID/screenshot02.jpg"));
                data.add(new HomeModel("04_FOUR-STRAND_FLAT_BRAID/screenshot03.jpg"));
                data.add(new HomeModel("04_FOUR-STRAND_FLAT_BRAID/screenshot04.jpg"));
                break;
            case 5:
                data.add(new HomeModel("05_SQUARE_KNOT/screenshot01.jpg"));
                data.add(new HomeModel("05_SQUARE_KNOT/screenshot02.jpg"));
                data.add(new HomeModel("05_SQUARE_KNOT/screenshot03.jpg"));
                data.add(new HomeModel("05_SQUARE_KNOT/screenshot04.jpg"));
                break;
            case 6:
                data.add(new HomeModel("06_HALF_KNOT_TWIST/screenshot01.jpg"));
                data.add(new HomeModel("06_HALF_KNOT_TWIST/screenshot02.jpg"));
                data.add(new HomeModel("06_HALF_KNOT_TWIST/screenshot03.jpg"));
                data.add(new HomeModel("06_HALF_KNOT_TWIST/screenshot04.jpg"));
                data.add(new HomeModel("06_HALF_KNOT_TWIST/screenshot05.jpg"));
                break;
            case 7:
                data.add(new HomeModel("07_CRISSCROSS_STRIPES/screenshot01.jpg"));
                data.add(new HomeModel("07_CRISSCROSS_STRIPES/screenshot02.jpg"));
                data.add(new HomeModel("07_CRISSCROSS_STRIPES/screenshot03.jpg"));
                data.add(new HomeModel("07_CRISSCROSS_STRIPES/screenshot04.jpg"));
                data.add(new HomeModel("07_CRISSCROSS_STRIPES/screenshot05.jpg"));
                data.add(new HomeModel("07_CRISSCROSS_STRIPES/screenshot06.jpg"));
                break;
            case 8:
                data.add(new HomeModel("08_ZIGZAG_STRIPES/screenshot01.jpg"));
                data.add(new HomeModel("08_ZIGZAG_STRIPES/screenshot02.jpg"));
                data.add(new HomeModel("08_ZIGZAG_STRIPES/screenshot03.jpg"));
                data.add(new HomeModel("08_ZIGZAG_STRIPES/screenshot04.jpg"));
                break;
            case 9:
                data.add(new HomeModel("09_SYMMETRICAL_CHEVRONS/screenshot01.jpg"));
                data.add(new HomeModel("09_SYMMETRICAL_CHEVRONS/screenshot02.jpg"));
                data.add(new HomeModel("09_SYMMETRICAL_CHEVRONS/screenshot03.jpg"));
                data.add(new HomeModel("09_SYMMETRICAL_CHEVRONS/screenshot04.jpg"));
                break;
            case 10:
                data.add(new HomeModel("10_ASYMMETRICAL_CHEVRONS/screenshot01.jpg"));
                data.add(new HomeModel("10_ASYMMETRICAL_CHEVRONS/screenshot02.jpg"));
                data.add(new HomeModel("10_ASYMMETRICAL_CHEVRONS/screenshot03.jpg"));
                data.add(new HomeModel("10_ASYMMETRICAL_CHEVRONS/screenshot04.jpg"));
                break;
            case 11:
                data.add(new HomeModel("11_SINGLE_WAVES/screenshot01.jpg"));
                data.add(new HomeModel("11_SINGLE_WAVES/screenshot02.jpg"));
                data.add(new HomeModel("11_SINGLE_WAVES/screenshot03.jpg"));
                break;
            case 12:
                data.add(new HomeModel("12_DOUBLE_WAVES/screenshot01.jpg"));
                data.add(new HomeModel("12_DOUBLE_WAVES/screenshot02.jpg"));
                data.add(new HomeModel("12_DOUBLE_WAVES/screenshot03.jpg"));
                data.add(new HomeModel("12_DOUBLE_WAVES/screenshot04.jpg"));
                data.add(new HomeModel("12_DOUBLE_WAVES/screenshot05.jpg"));
                data.add(new HomeModel("12_DOUBLE_WAVES/screenshot06.jpg"));
                data.add(new HomeModel("12_DOUBLE_WAVES/screenshot07.jpg"));
                data.add(new HomeModel("12_DOUBLE_WAVES/screenshot08.jpg"));
                break;
            case 13:
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot01.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot02.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot03.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot04.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot05.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot06.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot07.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot08.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot09.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot10.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot11.jpg"));
                data.add(new HomeModel("13_DUAL_DOUBLE_WAVES/screenshot12.jpg"));
                break;
            case 14:
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot01.jpg"));
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot02.jpg"));
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot03.jpg"));
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot04.jpg"));
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot05.jpg"));
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot06.jpg"));
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot07.jpg"));
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot08.jpg"));
                data.add(new HomeModel("14_SMALL_DIAMONDS/screenshot09.jpg"));
                break;
            case 15:
                data.add(new HomeModel("15_ALTERNATING_COLOR_DIAMONDS/screenshot01.jpg"));
                data.add(new HomeModel("15_ALTERNATING_COLOR_DIAMONDS/screenshot02.jpg"));
                data.add(new HomeModel("15_ALTERNATING_COLOR_DIAMONDS/screenshot03.jpg"));
                data.add(new HomeModel("15_ALTERNATING_COLOR_DIAMONDS/screenshot04.jpg"));
                data.add(new HomeModel("15_ALTERNATING_COLOR_DIAMONDS/screenshot05.jpg"));
                data.add(new HomeModel("15_ALTERNATING_COLOR_DIAMONDS/screenshot06.jpg"));
                break;
            case 16:
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot01.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot02.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot03.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot04.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot05.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot06.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot07.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot08.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot09.jpg"));
                data.add(new HomeModel("16_WIDE_ALTERNATING_COLOR_DIAMONDS/screenshot10.jpg"));
                break;
            case 17:
                data.add(new HomeModel("17_DIAMONDS_IN_DIAMONDS/screenshot01.jpg"));
                data.add(new HomeModel("17_DIAMONDS_IN_DIAMONDS/screenshot02.jpg"));
                data.add(new HomeModel("17_DIAMONDS_IN_DIAMONDS/screenshot03.jpg"));
                data.add(new HomeModel("17_DIAMONDS_IN_DIAMONDS/screenshot04.jpg"));
                data.add(new HomeModel("17_DIAMONDS_IN_DIAMONDS/screenshot05.jpg"));
                data.add(new HomeModel("17_DIAMONDS_IN_DIAMONDS/screenshot06.jpg"));
                data.add(new HomeModel("17_DIAMONDS_IN_DIAMONDS/screenshot07.jpg"));
                data.add(new HomeModel("17_DIAMONDS_IN_DIAMONDS/screenshot08.jpg"));
                break;
            // Reached for 0, negatives and anything above 17: a single entry built through
            // HomeModel's int-argument constructor with a drawable resource id instead of a path
            // string, plus a fixed title.
            default:
                data.add(new HomeModel(R.drawable.home));
                title = "SSSS ROLL";
                break;
        }
        // Runs after every case, so each call overwrites whatever the description showed before.
        textView.setText(title);
        return data;
    }


}
