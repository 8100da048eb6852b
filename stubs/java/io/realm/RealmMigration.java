// Stands in for Realm's library (io.realm): Realm's Java library needs its Android-only native core and
// bytecode transformer, so it cannot run on a JVM. This in-memory replacement has only what the app calls.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
