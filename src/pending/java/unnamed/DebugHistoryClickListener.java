/*
 * Click handler for a debug fragment's history buttons. Mode picks one of three actions: reload
 * the history list, clear the history database and reload, or insert one random test entry and
 * reload. Every branch ends by passing a freshly read HistoryList to the fragment's x method. The
 * fragment's b field serves as the Context throughout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calldorado.CalldoradoApplication;
import com.calldorado.log.B5B;
import com.calldorado.ui.debug_dialog_items.debug_fragments.esR;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryModel;
import com.calldorado.util.history.HistoryUtil;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class DebugHistoryClickListener implements View.OnClickListener {
    public final esR fragment;
    public final int mode;

    public DebugHistoryClickListener(esR fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {



        // Modes 1 and 0 are explicit; any other value, for example 2, runs the insert branch.
        switch (mode) {
            case 1:// Clear History database
            {
                // Tables are cleared before the list is read again, so the fragment receives
                // whatever remains afterwards.
                CalldoradoApplication.s(fragment.b).g().clearAllTables();
                HistoryList eventList2 = HistoryUtil.b(fragment.b);


                fragment.x(eventList2);
                break;
            }
            case 0:// History: get all data
            {
                HistoryList eventList = HistoryUtil.b(fragment.b);
                B5B.e("esR", "getAllEventsButton: list " + eventList.size());
                fragment.x(eventList);
                break;
            }
            default:// Generate 1 History value
            {
                Context context = fragment.b;

                // Upper bounds are exclusive, so year falls in 0 to 999 and day in 0 to 9999.
                int year = ThreadLocalRandom.current().nextInt(0, 1000);
                int day = ThreadLocalRandom.current().nextInt(0, 10000);

                String number = UUID.randomUUID().toString();
                String address = StringHelper.concat("5.9.77.", day);
                String regionCode = StringHelper.concat("1.0.", year);

                // The id comes from the random year, so only 1000 ids are possible and repeats
                // across clicks are likely.
                long id = year;



                // getClass() here only forces a NullPointerException if no application instance is
                // returned.
                CalldoradoApplication.s(context).getClass();
                HistoryModel event = new HistoryModel(number, address, regionCode, id, 29, 17, CalldoradoApplication.t(), System.currentTimeMillis());

                boolean inserted = false;
                HistoryDataBase database = CalldoradoApplication.s(context).g();
                // The insert is skipped when this lookup returns the id itself; for example, with
                // year 42, if b(42) returns 42 the entry counts as existing and inserted stays
                // false.
                long entryResult = database.a().b(id);

                if (entryResult == id) {
                    B5B.e("HistoryUtil", "save, entry already exists!");
                } else {
                    B5B.e("HistoryUtil", "saving history " + event.toString());
                    database.a().a(event);
                    inserted = true;
                }

                // The toast reports the outcome either way, and the list is read again even when
                // nothing was inserted.
                Toast.makeText(fragment.b, "Inserted with success = " + inserted, Toast.LENGTH_SHORT).show();


                HistoryList eventList = HistoryUtil.b(fragment.b);
                fragment.x(eventList);
                break;
            }
        }
    }
}
