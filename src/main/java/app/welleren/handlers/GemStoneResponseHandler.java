/*
 * Fills the gem recommendation screen from one JSON reply that holds three objects: LIFE, BENEFIC
 * and LUCKY. Each object feeds its own set of views, marked by the suffixes 1, 2 and 3. These
 * views show the name, the weight with a fixed suffix, finger, deity, day, substitute and metal.
 * An ImageLoadTask then fetches a picture into the matching image view. All parsing sits in one
 * try block, so a JSON error ends the fill and shows its message in a toast.
 */
package app.welleren.handlers;

import android.widget.Toast;

import app.callback.ResultCallback;
import app.ui.ImageLoadTask;
import com.minedor.iwebnapp.activities.welleren.GemStoneRecommendationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class GemStoneResponseHandler implements ResultCallback {
  public final GemStoneRecommendationActivity activity;

  public GemStoneResponseHandler(GemStoneRecommendationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    GemStoneRecommendationActivity activity = this.activity;
    // The cast expects a JSONObject, and any other type throws ClassCastException, which the
    // JSONException catch does not handle.
    JSONObject object = (JSONObject) o;
    try {
      activity.lifeStoneName.setText(object.getJSONObject("LIFE").getString("name"));
      activity.weight1.setText(object.getJSONObject("LIFE").getString("weight_caret") + "  \u0915\u0948\u0930\u0947\u091f ");
      activity.finger1.setText(object.getJSONObject("LIFE").getString("wear_finger"));
      activity.deity1.setText(object.getJSONObject("LIFE").getString("gem_deity"));
      activity.day1.setText(object.getJSONObject("LIFE").getString("wear_day"));
      activity.substitute1.setText(object.getJSONObject("LIFE").getString("semi_gem"));
      activity.metal1.setText(object.getJSONObject("LIFE").getString("wear_metal"));
      // The image file name is the stone name with only its first space removed, because
      // replaceFirst stops after one match; for example, "A B C" gives "AB C.jpg".
      new ImageLoadTask("https://www.gem-images.example/ihpc/kundli/image/gems_rudraksha/"
          + object.getJSONObject("LIFE").getString("name").replaceFirst(" ", "") + ".jpg", activity.lifeStoneImage)
          .execute(new Void[0]);
      // If any LIFE key is missing, the exception skips this block and everything after it, so the
      // BENEFIC and LUCKY views stay as they were and their images are never requested.
      activity.beneficStoneName.setText(object.getJSONObject("BENEFIC").getString("name"));
      activity.weight2.setText(object.getJSONObject("BENEFIC").getString("weight_caret") + "  \u0915\u0948\u0930\u0947\u091f ");
      activity.finger2.setText(object.getJSONObject("BENEFIC").getString("wear_finger"));
      activity.deity2.setText(object.getJSONObject("BENEFIC").getString("gem_deity"));
      activity.day2.setText(object.getJSONObject("BENEFIC").getString("wear_day"));
      activity.substitute2.setText(object.getJSONObject("BENEFIC").getString("semi_gem"));
      activity.metal2.setText(object.getJSONObject("BENEFIC").getString("wear_metal"));
      new ImageLoadTask("https://www.gem-images.example/ihpc/kundli/image/gems_rudraksha/"
          + object.getJSONObject("BENEFIC").getString("name").replaceFirst(" ", "") + ".jpg", activity.beneficStoneImage)
          .execute(new Void[0]);
      activity.luckyStoneName.setText(object.getJSONObject("LUCKY").getString("name"));
      activity.weight3.setText(object.getJSONObject("LUCKY").getString("weight_caret") + "  \u0915\u0948\u0930\u0947\u091f ");
      activity.finger3.setText(object.getJSONObject("LUCKY").getString("wear_finger"));
      activity.deity3.setText(object.getJSONObject("LUCKY").getString("gem_deity"));
      activity.day3.setText(object.getJSONObject("LUCKY").getString("wear_day"));
      activity.substitute3.setText(object.getJSONObject("LUCKY").getString("semi_gem"));
      activity.metal3.setText(object.getJSONObject("LUCKY").getString("wear_metal"));
      new ImageLoadTask("https://www.gem-images.example/ihpc/kundli/image/gems_rudraksha/"
          + object.getJSONObject("LUCKY").getString("name").replaceFirst(" ", "") + ".jpg", activity.luckyStoneImage)
          .execute(new Void[0]);
    } catch (JSONException e) {
      // The toast shows the raw exception message, and views set before the failing key keep their
      // new text.
      e.printStackTrace();
      Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
