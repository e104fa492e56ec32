package com.valdafen.sanyi.model;

/**
 * The answer sheet of a training exam. The exam screens create one, but the answers themselves are
 * kept on each SubjectEntity, so it carries no data.
 */
public class TrainTrainingAnswer {
}
