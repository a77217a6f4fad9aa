/*
 * Lets a class expose its analytics stat through a provider.
 */
package com.sydetec.appdroid.userstats;

import com.sydetec.appdroid.utils.IProvider;

public interface IHasStat {
    IProvider<IAppAnalyticsStat> getStat();
}
