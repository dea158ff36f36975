// Stand-in for the InMobi ads SDK (no registry serves it here): an ad service with no ad to give.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
