/*
 * Member-less qualifier kept at runtime, for telling apart bindings of one type.
 */
package com.core.ssvapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface WebDomainInfo {
}
