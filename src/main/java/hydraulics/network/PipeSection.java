/*
 * Adds no members, so it keeps PipeFrictionLoss's straight-pipe head-loss behaviour unchanged.
 */
package hydraulics.network;

import hydraulics.network.loss.PipeFrictionLoss;

public class PipeSection extends PipeFrictionLoss {
}
