// Stands in for Realm's library (io.realm): Realm's Java library needs its Android-only native core and
// bytecode transformer, so it cannot run on a JVM. This in-memory replacement has only what the app calls.
package io.realm;

/**
 * Names a store: every configuration with the same name opens the same in-memory store. A store
 * starts empty in each process, so the schema version and migration have nothing to act on.
 */
public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
