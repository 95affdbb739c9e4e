// Stand-in for the Onyx SDK's NFIQ metrics of one finger (no registry serves that SDK): a plain
// holder of what a licensed capture would deliver.
package com.dft.onyx;

public class NfiqMetrics {

    private final int nfiqScore;
    private final float mlpScore;

    public NfiqMetrics(int nfiqScore, float mlpScore) {
        this.nfiqScore = nfiqScore;
        this.mlpScore = mlpScore;
    }

    public int getNfiqScore() {
        return nfiqScore;
    }

    public float getMlpScore() {
        return mlpScore;
    }
}
