// PLACEHOLDER (compile only): replaced by a helper's branch.
package com.garronex.villagemap.utils;

import android.content.Context;

import com.garronex.villagemap.models.SearchModel;
import com.garronex.villagemap.models.State;

import java.util.ArrayList;
import java.util.List;

public class StateUtils {
    public static List<State> getStatesByPosition(int position, Context context, int from) { return new ArrayList<>(); }
    public static List<SearchModel> getAllForSearch(Context context) { return new ArrayList<>(); }
}
