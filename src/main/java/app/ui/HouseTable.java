/*
 * Builds and fills a fixed grid of twelve house cells. The constructor empties the container and
 * adds four horizontal rows of three equal-width bordered TextViews, recording them in houseViews
 * in creation order. setChartData later rewrites every cell from a horo_chart array, so it must
 * follow the constructor. Before any data arrives, each cell shows only its house number.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Draws a horo_chart answer as twelve cells, houses 1 to 12 in rows of three. Each cell shows the
 * house number, the sign number in it and the planets in it.
 */
public class HouseTable {
    public final Activity activity;
    public final ArrayList<TextView> houseViews = new ArrayList<>();

    public HouseTable(View container, Activity activity) {
        this.activity = activity;
        // container must be a ViewGroup or the cast throws. Its existing children are removed, so
        // building twice does not stack two grids.
        ViewGroup group = (ViewGroup) container;
        group.removeAllViews();
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout table = new LinearLayout(activity);
        table.setOrientation(LinearLayout.VERTICAL);
        // Cells are added row by row, so houseViews index i is house i+1: row 0 holds houses 1 to
        // 3 and row 3 holds houses 10 to 12.
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(activity);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setBaselineAligned(false);
            for (int col = 0; col < 3; col++) {
                TextView cell = new TextView(activity);
                cell.setGravity(Gravity.CENTER);
                // Sizes scale by density: at density 2.0 the minimum height is 128 px and the
                // stroke is 2 px. The stroke never drops below 1 px. The 4 px padding is not
                // scaled.
                cell.setMinHeight(Math.round(64 * density));
                cell.setPadding(4, 4, 4, 4);
                cell.setTextColor(Color.BLACK);
                GradientDrawable border = new GradientDrawable();
                border.setColor(Color.WHITE);
                border.setStroke(Math.max(1, Math.round(density)), Color.DKGRAY);
                cell.setBackground(border);
                cell.setText(String.valueOf(houseViews.size() + 1));
                // Width 0 with weight 1 splits each row into three equal columns.
                line.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                houseViews.add(cell);
            }
            table.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        group.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * houses holds one object per house, from the ascendant on: "sign" (1-12) and "planet_small"
     * or "planet" (names). null leaves the table as it is.
     */
    public void setChartData(JSONArray houses) {
        if (houses == null) {
            return;
        }
        for (int i = 0; i < houseViews.size(); i++) {
            // optJSONObject gives null for a missing or non-object entry. In that case the cell is
            // reset to just its number, so a short array clears the later cells.
            JSONObject house = houses.optJSONObject(i);
            StringBuilder text = new StringBuilder().append(i + 1);
            if (house != null) {
                text.append("\n").append("राशि ").append(house.optInt("sign"));
                // planet_small is used when it has entries, otherwise planet. For example, an
                // empty planet_small with planet ["Sun","Moon"] prints "Sun Moon". A missing sign
                // prints as 0.
                JSONArray planets = house.optJSONArray("planet_small");
                if (planets == null || planets.length() == 0) {
                    planets = house.optJSONArray("planet");
                }
                if (planets != null && planets.length() > 0) {
                    text.append("\n");
                    for (int p = 0; p < planets.length(); p++) {
                        text.append(p > 0 ? " " : "").append(planets.optString(p));
                    }
                }
            }
            houseViews.get(i).setText(text);
        }
    }
}
