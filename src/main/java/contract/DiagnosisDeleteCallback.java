package contract;

/**
 * Told by DiagnosisApi.deleteDiagnosis whether the record was deleted.
 */
public interface DiagnosisDeleteCallback {

    void success();

    void fail();
}
