// Stands in for Realm's library (io.realm): Realm's Java library needs its Android-only native core and
// bytecode transformer, so it cannot run on a JVM. This in-memory replacement has only what the app calls.
package io.realm;

/** Only reached through a DynamicRealm, which this replacement never creates. */
public abstract class RealmSchema {
    public abstract RealmObjectSchema get(String className);
}
