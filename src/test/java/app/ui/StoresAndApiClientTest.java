/*
 * Checks that KundliStore and MatchMakingStore keep records across a restart, which is simulated
 * by building a new store on the same context, and that an ApiClient request which fails shows a
 * toast and never calls back. Each store is written through its public records list and persist(),
 * then read, changed and re-read from fresh instances.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.model.KundliRecord;
import app.model.MatchMaking;
import testsupport.ServerTestCase;

public class StoresAndApiClientTest extends ServerTestCase {

    private static KundliRecord record(long id, String name) {
        KundliRecord r = new KundliRecord();
        r.id = id;
        r.name = name;
        return r;
    }

    @Test
    public void storesFindAndDeleteAcrossRestart() {
        Context context = RuntimeEnvironment.getApplication();
        KundliStore kundlis = new KundliStore(context);
        kundlis.records.add(record(1, "Asha"));
        kundlis.records.add(record(2, "Ravi"));
        // Records are only in memory until persist(). The new instance below reads what was
        // written.
        kundlis.persist();
        MatchMakingStore pairs = new MatchMakingStore(context);
        MatchMaking pair = new MatchMaking();
        pair.id = 7;
        pair.firstKundli = record(1, "Asha");
        pair.secondKundli = record(2, "Ravi");
        pairs.records.add(pair);
        pairs.persist();

        kundlis = new KundliStore(context);
        assertEquals("Ravi", kundlis.findById(2).name);
        // An id that was never stored gives null rather than an error.
        assertNull(kundlis.findById(3));
        kundlis.deleteById(1);
        // Reloaded so that the deletion is shown to have been persisted, not just removed from the
        // list.
        kundlis = new KundliStore(context);
        assertNull(kundlis.findById(1));
        assertEquals(1, kundlis.records.size());

        pairs = new MatchMakingStore(context);
        assertEquals("Ravi", pairs.findById(7).secondKundli.name);
        assertNull(pairs.findById(1));
        pairs.deleteById(7);
        assertNull(new MatchMakingStore(context).findById(7));
        // Deleting the pair leaves the kundli store alone: it still holds the one record left
        // after deleting id 1.
        assertEquals(1, new KundliStore(context).records.size());
    }

    @Test
    public void apiClientFailureShowsToastWithoutCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> results = new ArrayList<>();
        // The path does not exist, so the request fails with a 404.
        new ApiClient(activity).requestObject("https://json.astrologyapi.com/v1/no_such_path",
                new HashMap<String, String>(), results::add);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        // On failure the callback is never called; the toast is the only result.
        assertTrue(results.isEmpty());
    }
}
