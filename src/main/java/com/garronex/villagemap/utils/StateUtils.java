package com.garronex.villagemap.utils;

import android.content.Context;

import com.garronex.villagemap.R;
import com.garronex.villagemap.data.MyData;
import com.garronex.villagemap.models.SearchModel;
import com.garronex.villagemap.models.State;

import java.util.ArrayList;
import java.util.List;

/**
 * The district pages of each state. Index i of both arrays below is position i of R.array.cities:
 * a names array and MyData's page addresses, in step and of the same length, the last entry the
 * page of the whole state.
 */
public class StateUtils {
    static final int[] NAMES = {
            R.array.districts_uttar_pradesh,
            R.array.districts_maharashtra,
            R.array.districts_bihar,
            R.array.districts_delhi,
            R.array.districts_punjab,
            R.array.districts_gujarat,
            R.array.districts_rajasthan,
            R.array.districts_himachal_pradesh,
            R.array.districts_west_bengal,
            R.array.districts_uttarakhand,
            R.array.districts_chhattisgarh,
            R.array.districts_madhya_pradesh,
            R.array.districts_haryana,
            R.array.districts_chandigarh,
            R.array.districts_jammu_and_kashmir,
            R.array.districts_jharkhand,
            R.array.districts_tamil_nadu,
            R.array.districts_puducherry,
            R.array.districts_karnataka,
            R.array.districts_kerala,
            R.array.districts_andhra_pradesh,
            R.array.districts_telangana,
            R.array.districts_arunachal_pradesh,
            R.array.districts_assam,
            R.array.districts_tripura,
            R.array.districts_manipur,
            R.array.districts_meghalaya,
            R.array.districts_mizoram,
            R.array.districts_nagaland,
            R.array.districts_odisha,
            R.array.districts_sikkim,
            R.array.districts_andaman_and_nicobar_islands,
            R.array.districts_goa,
            R.array.districts_dadra_and_nagar_haveli,
            R.array.districts_daman_and_diu,
            R.array.districts_lakshadweep
    };

    static final String[][] URIS = {
            MyData.uttarpradesh_uri,
            MyData.maharastra_uri,
            MyData.bihar_uri,
            MyData.delhi_uri,
            MyData.punjab_uri,
            MyData.gujrat_uri,
            MyData.rajasthan_uri,
            MyData.himachalpradesh_uri,
            MyData.westbangal_uri,
            MyData.utrakhand_uri,
            MyData.chhattishgar_uri,
            MyData.madhyapradesh_uri,
            MyData.haeyana_uri,
            MyData.chandigarh_uri,
            MyData.jammukasmir_uri,
            MyData.jarkhand_uri,
            MyData.tamilnadu_uri,
            MyData.pandichery_uri,
            MyData.karnataka_uri,
            MyData.kerala_uri,
            MyData.andhrapradesh_uri,
            MyData.talangana_uri,
            MyData.arunachalpradesh_uri,
            MyData.aasam_uri,
            MyData.tripura_uri,
            MyData.manipu_uri,
            MyData.meghalaya_uri,
            MyData.mizorm_uri,
            MyData.nagaland_uri,
            MyData.odisa_uri,
            MyData.sikkim_uri,
            MyData.andaman_uri,
            MyData.goa_uri,
            MyData.dadranagarhaveli_uri,
            MyData.damandiu_uri,
            MyData.lakshadweep_uri
    };

    /**
     * The name and page of every entry of the state at position, from index from on.
     */
    public static List<State> getStatesByPosition(int position, Context context, int from) {
        String[] names = context.getResources().getStringArray(NAMES[position]);
        String[] uris = URIS[position];
        List<State> states = new ArrayList<>();
        for (int i = from; i < uris.length; i++) {
            states.add(new State(names[i], uris[i]));
        }
        return states;
    }

    /**
     * A new list with every district of every state, with its state's icon and position. The
     * last entry of a state, the page of the whole state, is left out.
     */
    public static List<SearchModel> getAllForSearch(Context context) {
        List<SearchModel> search = new ArrayList<>();
        for (int position = 0; position < URIS.length; position++) {
            List<State> states = getStatesByPosition(position, context, 0);
            for (State state : states.subList(0, states.size() - 1)) {
                SearchModel searchModel = new SearchModel(MyData.ICONS[position], state.getStateName(), state.getUri());
                searchModel.setStatePosition(position);
                search.add(searchModel);
            }
        }
        return search;
    }
}
