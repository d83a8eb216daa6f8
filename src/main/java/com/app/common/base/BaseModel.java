package com.app.common.base;

/**
 * Base of the data sources (repositories) a {@link BaseViewModel} works with.
 */
public class BaseModel {
}
