/*
 * Realm schema migration keyed on the old schema version. Each branch adds every field that later
 * versions introduced, so one call brings an old file straight to the current layout. Only the
 * branch matching oldVersion runs, and newVersion is never read. Versions outside 1 to 5 add
 * nothing.
 */
package com.core.ssvapp.data.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {
    @Override public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Example: a file at version 3 skips the first two branches, then gains fileId and
        // star_flg on ERealm and secret_pass on AccountRealm.
        if (oldVersion == 1L) {
            RealmObjectSchema eRealm = schema.get("ERealm");
            RealmObjectSchema accountRealm = schema.get("AccountRealm");
            // schema.get returns null when a class is absent from the file, so fields are added
            // only to classes that exist.
            if (eRealm != null) {
                eRealm.addField("isDelete", boolean.class);
                eRealm.addField("contractant_email", String.class);
                eRealm.addField("fileId", long.class);
                eRealm.addField("star_flg", long.class);

            }
            if(accountRealm!= null){
                accountRealm.addField("secret_pass", String.class);
            }

        }else if(oldVersion == 2L){
            RealmObjectSchema eRealm = schema.get("ERealm");
            RealmObjectSchema accountRealm = schema.get("AccountRealm");
            if (eRealm != null) {
                eRealm.addField("contractant_email", String.class);
                eRealm.addField("fileId", long.class);
                eRealm.addField("star_flg", long.class);

            }
            if(accountRealm!= null){
                accountRealm.addField("secret_pass", String.class);
            }

        }else if(oldVersion == 3L){
            RealmObjectSchema eRealm = schema.get("ERealm");
            RealmObjectSchema accountRealm = schema.get("AccountRealm");
            if (eRealm != null) {
                eRealm.addField("fileId", long.class);
                eRealm.addField("star_flg", long.class);

            }
            if(accountRealm!= null){
                accountRealm.addField("secret_pass", String.class);
            }

        }else if(oldVersion == 4L){
            RealmObjectSchema eRealm = schema.get("ERealm");
            RealmObjectSchema accountRealm = schema.get("AccountRealm");
            if (eRealm != null) {
                eRealm.addField("star_flg", long.class);

            }
            if(accountRealm!= null){
                accountRealm.addField("secret_pass", String.class);
            }

        }else if(oldVersion == 5L){
            RealmObjectSchema accountRealm = schema.get("AccountRealm");
            if(accountRealm!= null){
                accountRealm.addField("secret_pass", String.class);
            }

        }
    }

    /**
     * Any two RealmMigrations instances compare equal and share one hash, so configurations built
     * with separate instances match on this member.
     */
    @Override public boolean equals(Object o) {
        return o instanceof RealmMigrations;
    }

    @Override public int hashCode() {
        return 38;
    }
}
