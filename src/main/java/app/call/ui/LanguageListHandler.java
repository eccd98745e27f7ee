/*
 * Handles the reply to a languages request. An error reply becomes a thrown Exception before
 * anything is stored; otherwise the reply's LanguageList replaces the activity's languages array,
 * and each entry gets a drawable chosen by its exact code. The icon ids are set on the same
 * objects the array holds, so LanguageMenuClickListener later reads them through getIconResourceId
 * on activity.languages.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.language;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;
import com.rabbitmq.client.Delivery;

// GetLanguages reply: stores the languages on the activity and maps icon resources by code
public final class LanguageListHandler implements ActorBase.ReplyHandler {
    /**
     * Activity whose languages field each reply overwrites.
     */
    public final MainActivity activity;

    @Override
    public final void handle(Payload reply, Delivery delivery) throws Exception {
        MainActivity act = this.activity;
        if (reply != null && reply.ErrorMessage != null && !reply.ErrorMessage.isEmpty()) {
            throw new Exception(reply.ErrorMessage);
        }
        // Assigned even when the list is null, so a reply without languages clears any earlier
        // list and the loop below is skipped.
        act.languages = reply.LanguageList;
        if (act.languages != null) {
            // Each entry is tested against the chain in turn with a case-sensitive equals, so
            // "en-us" matches nothing. Every listed code is distinct, so at most one setter runs
            // per entry and the order of the branches does not matter. A code outside the chain
            // keeps whatever icon id the object already had.
            for (language lang : act.languages) {
                // Most codes map to their own flag drawable, while gl-ES and ca-ES both get the
                // generic earth drawable.
                if (lang.getcode().equals("fi-FI"))      lang.setIconResourceId(R.drawable.ic_lingmo_lang_finnish);
                else if (lang.getcode().equals("sk-SK")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_slovak);
                else if (lang.getcode().equals("ko-KR")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_korean);
                else if (lang.getcode().equals("en-US")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_united_states);
                else if (lang.getcode().equals("pl-PL")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_polish);
                else if (lang.getcode().equals("hu-HU")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_hungarian);
                else if (lang.getcode().equals("cs-CZ")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_czech);
                else if (lang.getcode().equals("pt-BR")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_portuguese_brazil);
                else if (lang.getcode().equals("ru-RU")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_russian);
                else if (lang.getcode().equals("sv-SE")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_swedish);
                else if (lang.getcode().equals("zh-CN")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_chinese);
                else if (lang.getcode().equals("de-DE")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_germany);
                else if (lang.getcode().equals("it-IT")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_italian);
                else if (lang.getcode().equals("ja-JP")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_japanese);
                else if (lang.getcode().equals("fr-CA")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_canada);
                else if (lang.getcode().equals("ar-SA")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_morocco);
                else if (lang.getcode().equals("he-IL")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_hebrew);
                else if (lang.getcode().equals("fr-FR")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_france);
                else if (lang.getcode().equals("id-ID")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_indonesian);
                else if (lang.getcode().equals("es-ES")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_spain);
                else if (lang.getcode().equals("tr-TR")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_turkey);
                else if (lang.getcode().equals("nl-NL")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_dutch);
                else if (lang.getcode().equals("th-TH")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_thai);
                else if (lang.getcode().equals("nn-NO")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_norwegian);
                else if (lang.getcode().equals("hi-IN")) lang.setIconResourceId(R.drawable.ic_lingmo_lang_hindi);
                else if (lang.getcode().equals("gl-ES")) lang.setIconResourceId(R.drawable.ic_earth);
                else if (lang.getcode().equals("ca-ES")) lang.setIconResourceId(R.drawable.ic_earth);
            }
        }
    }

    /**
     * Takes the activity whose languages array this handler fills.
     */
    public LanguageListHandler(MainActivity activity) { this.activity = activity; }
}
